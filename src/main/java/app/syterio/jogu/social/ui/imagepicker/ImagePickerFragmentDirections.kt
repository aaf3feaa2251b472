/*
 * Builds the navigation request that carries a chosen on-device image to the upload screen. The
 * private constructor leaves the companion factory as the only way in, and getArguments packs the
 * image into a Bundle under the key "image".
 */
package app.syterio.jogu.social.ui.imagepicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.OnDeviceImage
import java.io.Serializable

class ImagePickerFragmentDirections private constructor() {
  private data class NavigateToUploadFragment(
    val image: OnDeviceImage,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_uploadFragment

    @Suppress("Cast_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so every image takes the same branch; Parcelable is
        // tested first and wins if both interfaces are implemented, and a type implementing
        // neither throws only when getArguments runs, not when the factory is called.
        if (Parcelable::class.java.isAssignableFrom(OnDeviceImage::class.java)) {
          result.putParcelable("image", this.image as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnDeviceImage::class.java)) {
          result.putSerializable("image", this.image as Serializable)
        } else {
          throw UnsupportedOperationException(OnDeviceImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
  }

  public companion object {
    public fun navigateToUploadFragment(image: OnDeviceImage): NavDirections =
        NavigateToUploadFragment(image)
  }
}
