package app.syterio.jogu.core.usecase.user;

import kotlin.jvm.internal.Intrinsics;

public final class GetUsersForSearchArgs {
    private final String query;
    private final int limit;
    private final Integer lastPostId;

    /**
     * Constructor order is query, limit, lastPostId, unlike the post args. The use case reorders
     * them when calling ApiManager.
     */
    public GetUsersForSearchArgs(String query, int limit, Integer lastPostId) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.limit = limit;
        this.lastPostId = lastPostId;
    }

    public final Integer getLastPostId() {
        return this.lastPostId;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetUsersForSearchArgs) {
                GetUsersForSearchArgs otherArgs = (GetUsersForSearchArgs)other;
                if (!Intrinsics.areEqual(this.query, otherArgs.query) || this.limit != otherArgs.limit || !Intrinsics.areEqual(this.lastPostId, otherArgs.lastPostId)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String query = this.query;
        int queryHash = query != null ? query.hashCode() : 0;
        Integer lastPostId = this.lastPostId;
        int lastPostIdHash = lastPostId != null ? lastPostId.hashCode() : 0;
        // limit is mixed in before lastPostId. With query "a", limit 20 and lastPostId null the
        // hash is (97*31+20)*31+0 = 93837.
        return (queryHash * 31 + this.limit) * 31 + lastPostIdHash;
    }

    @Override
    public String toString() {
        return "GetUsersForSearchArgs(query=" + this.query + ", limit=" + this.limit + ", lastPostId=" + this.lastPostId + ")";
    }
}
