/*
 * Builds the navigation action from the posts-by-hashtag screen to post detail. Callers obtain it
 * only through Companion.navigateToPostDetail, which returns the private NavigateToPostDetail as a
 * plain NavDirections. The Navigation library then reads its action id and its argument Bundle.
 */
package app.syterio.jogu.social.ui.postsforhashtag;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.syterio.jogu.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostsForHashtagFragmentDirections {
  public static final Companion Companion = new Companion(null);

  private static final class NavigateToPostDetail implements NavDirections {
    private final int postId;

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a caller may change the returned one without
      // affecting later calls. The "postId" key is the one PostDetailFragmentArgs.fromBundle
      // requires.
      Bundle arguments = new Bundle();
      arguments.putInt("postId", this.postId);
      return arguments;
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_post_detail;
    }

    public NavigateToPostDetail(int postId) {
      this.postId = postId;
    }

    @Override
    public String toString() {
      return "NavigateToPostDetail(postId=" + this.postId + ")";
    }

    @Override
    public int hashCode() {
      // The hash is the id itself, which matches equals comparing postId only.
      return this.postId;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof NavigateToPostDetail) {
          NavigateToPostDetail directions = (NavigateToPostDetail)other;
          if (this.postId == directions.postId) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }
  }

  public static final class Companion {
    public final NavDirections navigateToPostDetail(int postId) {
      return new NavigateToPostDetail(postId);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
