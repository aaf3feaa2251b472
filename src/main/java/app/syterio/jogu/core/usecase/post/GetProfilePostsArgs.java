/*
 * Immutable value naming whose posts to fetch, plus the paging cursor and page size, for one
 * getUserPosts request. GetProfilePostsUseCase reads all three through the getters. equals,
 * hashCode and toString cover userId, lastPostId and limit in that order.
 */
package app.syterio.jogu.core.usecase.post;

import kotlin.jvm.internal.Intrinsics;

public final class GetProfilePostsArgs {
    private final String userId;
    private final Integer lastPostId;
    private final int limit;

    public GetProfilePostsArgs(String userId, Integer lastPostId, int limit) {
        // A null userId throws here, before any field is set; lastPostId alone may be null.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.lastPostId = lastPostId;
        this.limit = limit;
    }

    public final Integer getLastPostId() {
        return this.lastPostId;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetProfilePostsArgs) {
                GetProfilePostsArgs otherArgs = (GetProfilePostsArgs)other;
                // All three fields must match. userId is compared with String equals, so two
                // different String objects with the same text count as equal.
                if (!Intrinsics.areEqual(this.userId, otherArgs.userId) || !Intrinsics.areEqual(this.lastPostId, otherArgs.lastPostId) || this.limit != otherArgs.limit) {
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
        String userId = this.userId;
        int userIdHash = userId != null ? userId.hashCode() : 0;
        Integer lastPostId = this.lastPostId;
        int lastPostIdHash = lastPostId != null ? lastPostId.hashCode() : 0;
        // Example: userId "a" (hash 97), lastPostId 5 and limit 20 give (97*31+5)*31+20 =
        // 3012*31+20 = 93392.
        return (userIdHash * 31 + lastPostIdHash) * 31 + this.limit;
    }

    @Override
    public String toString() {
        return "GetProfilePostsArgs(userId=" + this.userId + ", lastPostId=" + this.lastPostId + ", limit=" + this.limit + ")";
    }
}
