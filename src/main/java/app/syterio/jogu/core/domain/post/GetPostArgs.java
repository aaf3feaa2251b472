/*
 * Immutable argument holder carrying the id of the single post to load. Equality compares only
 * that id.
 */
package app.syterio.jogu.core.domain.post;

public final class GetPostArgs {
    private final int postId;

    public GetPostArgs(int postId) {
        this.postId = postId;
    }

    public final int getPostId() {
        return postId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetPostArgs)) {
            return false;
        }
        GetPostArgs args = (GetPostArgs) other;
        return postId == args.postId;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, so equal ids hash equally. For example, postId 42
        // hashes to 42.
        return postId;
    }

    @Override
    public String toString() {
        return "GetPostArgs(postId=" + postId + ")";
    }
}
