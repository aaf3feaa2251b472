/*
 * Immutable request parameters for loading one page of posts for a hashtag: the hashtag id, the
 * page size and an optional last post id. Equality and hashing cover all three fields.
 */
package app.syterio.jogu.core.hashtag.posts;

import kotlin.jvm.internal.Intrinsics;

public final class GetDesignsForHashtagArgs {
    private final int hashtagId;
    private final int limit;
    /**
     * Boxed so it can be null; GetDesignsForHashtagUseCase forwards it to the API unchanged,
     * including when it is null.
     */
    private final Integer lastPostId;

    public final int getHashtagId() {
        return this.hashtagId;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final Integer getLastPostId() {
        return this.lastPostId;
    }


    public GetDesignsForHashtagArgs(int hashtagId, int limit, Integer lastPostId) {
        super();
        this.hashtagId = hashtagId;
        this.limit = limit;
        this.lastPostId = lastPostId;
    }

    public int hashCode() {
        // Fields are folded in order with factor 31; for example, hashtagId 2, limit 20 and
        // lastPostId null give (2*31 + 20)*31 + 0 = 82*31 = 2542.
        int result = (this.hashtagId * 31 + this.limit) * 31;
        Integer lastPostId = this.lastPostId;
        return result + (lastPostId != null ? lastPostId.hashCode() : 0);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GetDesignsForHashtagArgs) {
                GetDesignsForHashtagArgs other = (GetDesignsForHashtagArgs) o;
                return this.hashtagId == other.hashtagId && this.limit == other.limit && Intrinsics.areEqual(this.lastPostId, other.lastPostId);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        return "GetDesignsForHashtagArgs(hashtagId=" + this.hashtagId + ", limit=" + this.limit + ", lastPostId=" + this.lastPostId + ")";
    }
}
