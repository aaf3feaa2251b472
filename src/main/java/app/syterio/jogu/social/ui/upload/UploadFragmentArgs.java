/*
 * Carries the on-device image chosen for upload and rebuilds it from a Bundle under the key
 * "image". Companion.fromBundle runs three checks in this order. A missing key throws
 * IllegalArgumentException, an OnDeviceImage class that is neither Parcelable nor Serializable
 * throws UnsupportedOperationException, and a stored null throws IllegalArgumentException.
 * Instances compare and hash by the image's own equals and hashCode.
 */
package app.syterio.jogu.social.ui.upload;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.syterio.jogu.core.data.model.OnDeviceImage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class UploadFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final OnDeviceImage image;

  public final OnDeviceImage getImage() {
    return this.image;
  }

  public UploadFragmentArgs(OnDeviceImage image) {
    this.image = image;
  }

  public static final UploadFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof UploadFragmentArgs) {
        UploadFragmentArgs args = (UploadFragmentArgs)other;
        if (Intrinsics.areEqual(this.image, args.image)) {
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
    OnDeviceImage image = this.image;
    // The null case applies only to instances made through the public constructor, which accepts
    // null.
    return image != null ? image.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "UploadFragmentArgs(image=" + this.image + ")";
  }

  public static final class Companion {
    public final UploadFragmentArgs fromBundle(Bundle bundle) {
      // Setting the class loader first lets Android find OnDeviceImage when bundle.get unmarshals
      // the value.
      bundle.setClassLoader(UploadFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("image")) {
        throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
      }

      if (!Parcelable.class.isAssignableFrom(OnDeviceImage.class) && !Serializable.class.isAssignableFrom(OnDeviceImage.class)) {
        throw new UnsupportedOperationException(OnDeviceImage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      // bundle.get returns the raw stored object, so a value of a different type fails here with
      // ClassCastException.
      OnDeviceImage image = (OnDeviceImage)bundle.get("image");
      if (image == null) {
        throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
      }

      return new UploadFragmentArgs(image);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
