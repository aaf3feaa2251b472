/*
 * Immutable parameters for one page of a hashtag search: the query text, the page size and an
 * optional last post id. Equality and hashing cover all three fields.
 */
package app.syterio.jogu.core.hashtag.search;

import kotlin.jvm.internal.Intrinsics;

public final class GetPostsForHashtagSearchArgs {
    private final String query;
    private final int limit;
    private final Integer lastPostId;

    public final String getQuery() {
        return this.query;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final Integer getLastPostId() {
        return this.lastPostId;
    }


    public GetPostsForHashtagSearchArgs(String query, int limit, Integer lastPostId) {
        super();
        this.query = query;
        this.limit = limit;
        this.lastPostId = lastPostId;
    }

    public int hashCode() {
        String query = this.query;
        // A null query contributes 0; for example, query null, limit 10 and lastPostId 5 give
        // (0*31 + 10)*31 + 5 = 315.
        int result = ((query != null ? query.hashCode() : 0) * 31 + this.limit) * 31;
        Integer lastPostId = this.lastPostId;
        return result + (lastPostId != null ? lastPostId.hashCode() : 0);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GetPostsForHashtagSearchArgs) {
                GetPostsForHashtagSearchArgs other = (GetPostsForHashtagSearchArgs) o;
                // Queries are compared with String.equals, so two queries that differ only in
                // letter case yield unequal args.
                return Intrinsics.areEqual(this.query, other.query) && this.limit == other.limit && Intrinsics.areEqual(this.lastPostId, other.lastPostId);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        return "GetPostsForHashtagSearchArgs(query=" + this.query + ", limit=" + this.limit + ", lastPostId=" + this.lastPostId + ")";
    }
}
