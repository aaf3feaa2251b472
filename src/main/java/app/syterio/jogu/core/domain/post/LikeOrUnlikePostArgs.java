/*
 * Immutable arguments naming a post and the liked state it should end up in. Because they carry a
 * target state and not a toggle, repeating the same args asks for the same final state.
 */
package app.syterio.jogu.core.domain.post;

public final class LikeOrUnlikePostArgs {
    private final int postId;
    private final boolean newLikedState;

    public LikeOrUnlikePostArgs(int postId, boolean newLikedState) {
        this.postId = postId;
        this.newLikedState = newLikedState;
    }

    public final boolean getNewLikedState() {
        return newLikedState;
    }

    public final int getPostId() {
        return postId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LikeOrUnlikePostArgs)) {
            return false;
        }
        LikeOrUnlikePostArgs args = (LikeOrUnlikePostArgs) other;
        // Both the id and the target state must match, so liking and unliking the same post are
        // different args.
        return postId == args.postId && newLikedState == args.newLikedState;
    }

    @Override
    public int hashCode() {
        // Computed as postId*31 plus 1 for liked and 0 for not liked. For example, post 5 gives
        // 156 when liked and 155 when unliked, so the two states of one post never share a hash.
        return postId * 31 + (newLikedState ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LikeOrUnlikePostArgs(postId=" + postId + ", newLikedState=" + newLikedState + ")";
    }
}
