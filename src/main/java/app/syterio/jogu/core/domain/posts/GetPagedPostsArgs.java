/*
 * Paging arguments for loading posts: how many to fetch and the id of the last post already
 * loaded. Equality and hashing cover both fields.
 */
package app.syterio.jogu.core.domain.posts;

import java.util.Objects;

public final class GetPagedPostsArgs {
    private final int limit;
    /**
     * Boxed so it can be null. equals uses Objects.equals, so two null ids compare equal.
     */
    private final Integer lastPostId;

    public GetPagedPostsArgs(int limit, Integer lastPostId) {
        this.limit = limit;
        this.lastPostId = lastPostId;
    }

    public final Integer getLastPostId() {
        return lastPostId;
    }

    public final int getLimit() {
        return limit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetPagedPostsArgs)) {
            return false;
        }
        GetPagedPostsArgs args = (GetPagedPostsArgs) other;
        return limit == args.limit && Objects.equals(lastPostId, args.lastPostId);
    }

    @Override
    public int hashCode() {
        // Computed as limit*31 plus the id's hash, with null counting as 0. For example, limit 20
        // with lastPostId 7 gives 627, and limit 20 with null gives 620.
        return limit * 31 + (lastPostId != null ? lastPostId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GetPagedPostsArgs(limit=" + limit + ", lastPostId=" + lastPostId + ")";
    }
}
