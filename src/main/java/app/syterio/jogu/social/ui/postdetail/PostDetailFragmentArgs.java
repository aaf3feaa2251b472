/*
 * Carries the single required integer post id for the post detail screen and rebuilds it from a
 * Bundle through the Companion's fromBundle. The "postId" key has no default, so a Bundle without
 * it fails immediately instead of opening the screen with an arbitrary id. The key matches the one
 * PostsForHashtagFragmentDirections writes.
 */
package app.syterio.jogu.social.ui.postdetail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostDetailFragmentArgs implements NavArgs {
  public static final PostDetailFragmentArgs.Companion Companion = new PostDetailFragmentArgs.Companion(null);
  private final int postId;

  public final int getPostId() {
    return this.postId;
  }

  public PostDetailFragmentArgs(int postId) {
    this.postId = postId;
  }

  public static final PostDetailFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PostDetailFragmentArgs) {
        PostDetailFragmentArgs args = (PostDetailFragmentArgs)other;
        if (this.postId == args.postId) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The id itself serves as the hash, which is consistent with equals comparing only postId.
    return this.postId;
  }

  @Override
  public String toString() {
    return "PostDetailFragmentArgs(postId=" + this.postId + ")";
  }

  public static final class Companion {
    public final PostDetailFragmentArgs fromBundle(Bundle bundle) {
      int _postId;
      bundle.setClassLoader(PostDetailFragmentArgs.class.getClassLoader());
      // Presence is checked first because getInt returns 0 for a missing key, and that would be
      // indistinguishable from a real id of 0.
      if (bundle.containsKey("postId")) {
        _postId = bundle.getInt("postId");
      } else {
        throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
      }

      return new PostDetailFragmentArgs(_postId);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
