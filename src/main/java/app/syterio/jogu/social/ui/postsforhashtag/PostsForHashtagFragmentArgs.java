/*
 * Carries the required Hashtag object for the posts-by-hashtag screen and rebuilds it from a
 * Bundle. fromBundle applies three checks in order: the key must exist, Hashtag must be Parcelable
 * or Serializable, and the stored value must be non-null. Each failure throws rather than
 * returning partial arguments. Equality and hashing delegate to Hashtag's own equals and hashCode.
 */
package app.syterio.jogu.social.ui.postsforhashtag;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.syterio.jogu.core.data.model.api.Hashtag;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PostsForHashtagFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final Hashtag hashtag;

  public final Hashtag getHashtag() {
    return this.hashtag;
  }

  public PostsForHashtagFragmentArgs(Hashtag hashtag) {
    this.hashtag = hashtag;
  }

  public static final PostsForHashtagFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PostsForHashtagFragmentArgs) {
        PostsForHashtagFragmentArgs args = (PostsForHashtagFragmentArgs)other;
        if (Intrinsics.areEqual(this.hashtag, args.hashtag)) {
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
    Hashtag hashtag = this.hashtag;
    // The null branch covers instances built directly through the public constructor, which does
    // not reject null; fromBundle never produces one.
    return hashtag != null ? hashtag.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "PostsForHashtagFragmentArgs(hashtag=" + this.hashtag + ")";
  }

  public static final class Companion {
    public final PostsForHashtagFragmentArgs fromBundle(Bundle bundle) {
      bundle.setClassLoader(PostsForHashtagFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("hashtag")) {
        throw new IllegalArgumentException("Required argument \"hashtag\" is missing and does not have an android:defaultValue");
      }

      // This tests the Hashtag class itself, not the stored value, so it gives the same answer on
      // every call.
      if (!Parcelable.class.isAssignableFrom(Hashtag.class) && !Serializable.class.isAssignableFrom(Hashtag.class)) {
        throw new UnsupportedOperationException(Hashtag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      // A stored value of another type fails this cast with ClassCastException rather than with
      // the argument errors above.
      Hashtag hashtag = (Hashtag)bundle.get("hashtag");
      if (hashtag == null) {
        throw new IllegalArgumentException("Argument \"hashtag\" is marked as non-null but was passed a null value.");
      }

      return new PostsForHashtagFragmentArgs(hashtag);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
