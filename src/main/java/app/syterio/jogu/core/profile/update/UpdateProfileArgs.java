/*
 * Immutable value holder for a user, a description text, an optional new image URI and a flag
 * saying the image was removed. Equality and hashing cover all four fields.
 */
package app.syterio.jogu.core.profile.update;

import android.net.Uri;

import app.syterio.jogu.core.data.model.api.User;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileArgs {

  private final User user;
  private final String description;
  private final Uri newImageUri;
  private final boolean isImageRemoved;

  public UpdateProfileArgs(User user, String description, Uri newImageUri, boolean isImageRemoved) {
    this.user = user;
    this.description = description;
    this.newImageUri = newImageUri;
    this.isImageRemoved = isImageRemoved;
  }

  public final String getDescription() {
    return this.description;
  }

  public final Uri getNewImageUri() {
    return this.newImageUri;
  }

  public final boolean isImageRemoved() {
    return this.isImageRemoved;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof UpdateProfileArgs) {
        UpdateProfileArgs other = (UpdateProfileArgs)o;
        // Intrinsics.areEqual is null-safe, so two instances with null in the same fields compare
        // equal. The user field counts toward equality as well.
        if (Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.newImageUri, other.newImageUri) && this.isImageRemoved == other.isImageRemoved) {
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
    // A standard 31-multiplier hash over user, description, URI and flag in that order, where a
    // null field contributes 0. For example, all fields null and isImageRemoved true gives
    // ((0*31+0)*31+0)*31+1 = 1.
    int userHash = (this.user != null ? this.user.hashCode() : 0) * 31;
    int descriptionHash = (userHash + (this.description != null ? this.description.hashCode() : 0)) * 31;
    Uri uri = this.newImageUri;
    int result = ((uri != null ? uri.hashCode() : 0) + descriptionHash) * 31;
    int imageRemoved = this.isImageRemoved ? 1 : 0;
    return result + imageRemoved;
  }

  @Override
  public String toString() {
    return "UpdateProfileArgs(user=" + this.user + ", description=" + this.description + ", newImageUri=" + this.newImageUri + ", isImageRemoved=" + this.isImageRemoved + ")";
  }
}
