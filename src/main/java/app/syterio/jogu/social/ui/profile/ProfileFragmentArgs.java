/*
 * Carries the user id for the profile screen and converts it to and from a Bundle under the key
 * "user_id", which differs from the field name userId. toBundle and Companion.fromBundle must keep
 * using the same key for a round trip to work. Equality and hashing follow the String value and
 * allow it to be null.
 */
package app.syterio.jogu.social.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final String userId;

  public final String getUserId() {
    return this.userId;
  }

  public ProfileFragmentArgs(String userId) {
    this.userId = userId;
  }

  public static final ProfileFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ProfileFragmentArgs) {
        ProfileFragmentArgs args = (ProfileFragmentArgs)other;
        if (Intrinsics.areEqual(this.userId, args.userId)) {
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
    String userId = this.userId;
    return userId != null ? userId.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "ProfileFragmentArgs(userId=" + this.userId + ")";
  }

  public final Bundle toBundle() {
    Bundle result = new Bundle();
    // putString accepts null, so a null userId is written as a present key holding null.
    result.putString("user_id", this.userId);
    return result;
  }

  public static final class Companion {
    public final ProfileFragmentArgs fromBundle(Bundle bundle) {
      String _userId;
      bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
      // Only a missing key throws. A key stored with a null value passes this check and yields a
      // ProfileFragmentArgs whose userId is null.
      if (bundle.containsKey("user_id")) {
        _userId = bundle.getString("user_id");
      } else {
        throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
      }

      return new ProfileFragmentArgs(_userId);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
