/*
 * Immutable value holding the paging cursor and page size for one getMyLikedPosts request.
 * GetMyLikedPostsUseCase reads both values through the getters and passes them to
 * ApiManager.getMyLikedPosts unchanged, and equals, hashCode and toString cover both fields.
 */
package app.syterio.jogu.core.usecase.post;

import kotlin.jvm.internal.Intrinsics;

public final class GetMyLikedPostsArgs {
    /**
     * May be null; it is passed on unchanged, equals treats two nulls as equal, and hashCode
     * counts a null as 0.
     */
    private final Integer lastPostId;
    private final int limit;

    public GetMyLikedPostsArgs(Integer lastPostId, int limit) {
        this.lastPostId = lastPostId;
        this.limit = limit;
    }

    public final Integer getLastPostId() {
        return this.lastPostId;
    }

    public final int getLimit() {
        return this.limit;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetMyLikedPostsArgs) {
                GetMyLikedPostsArgs otherArgs = (GetMyLikedPostsArgs)other;
                // Intrinsics.areEqual compares the boxed ids with equals and treats two nulls as
                // equal, so equal ids held in different Integer objects still match.
                if (!Intrinsics.areEqual(this.lastPostId, otherArgs.lastPostId) || this.limit != otherArgs.limit) {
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
        Integer lastPostId = this.lastPostId;
        int lastPostIdHash = lastPostId != null ? lastPostId.hashCode() : 0;
        // Example: lastPostId 5 and limit 20 give 5*31+20 = 175, while a null id gives just the
        // limit, 20.
        return lastPostIdHash * 31 + this.limit;
    }

    @Override
    public String toString() {
        return "GetMyLikedPostsArgs(lastPostId=" + this.lastPostId + ", limit=" + this.limit + ")";
    }
}
