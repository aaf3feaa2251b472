/*
 * Immutable value with the search text, page size and paging cursor for one user search, read by
 * GetUsersForSearchUseCase through the getters. equals, hashCode and toString cover all three
 * fields, with limit second in each, as in the constructor.
 */
package app.syterio.jogu.core.usecase.user;

import kotlin.jvm.internal.Intrinsics;

public final class GetUsersForSearchArgs {
    private final String query;
    private final int limit;
    private final Integer lastUserId;

    /**
     * Constructor order is query, limit, lastUserId, unlike the post args. The use case reorders
     * them when calling ApiManager.
     */
    public GetUsersForSearchArgs(String query, int limit, Integer lastUserId) {
        // A null query throws here, before any field is set; lastUserId alone may be null.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.limit = limit;
        this.lastUserId = lastUserId;
    }

    public final Integer getLastUserId() {
        return this.lastUserId;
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
                // Two args are equal only if the query text, the limit and the cursor all match,
                // and two null cursors count as equal.
                if (!Intrinsics.areEqual(this.query, otherArgs.query) || this.limit != otherArgs.limit || !Intrinsics.areEqual(this.lastUserId, otherArgs.lastUserId)) {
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
        Integer lastUserId = this.lastUserId;
        int lastUserIdHash = lastUserId != null ? lastUserId.hashCode() : 0;
        // limit is mixed in before lastUserId. With query "a", limit 20 and lastUserId null the
        // hash is (97*31+20)*31+0 = 93837.
        return (queryHash * 31 + this.limit) * 31 + lastUserIdHash;
    }

    @Override
    public String toString() {
        return "GetUsersForSearchArgs(query=" + this.query + ", limit=" + this.limit + ", lastUserId=" + this.lastUserId + ")";
    }
}
