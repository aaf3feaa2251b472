/*
 * Pairs a full image with a thumbnail, for JSON (where the full image is keyed "photo") and for
 * Android Parcels, with both parcel writing and reading handed to Image.
 */
package app.syterio.jogu.core.data.model.api

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Design(
    @SerialName("photo")
    val image: Image,
    val thumbnail: Image,
) : Parcelable {
    companion object {
        val EMPTY = Design(
            Image.EMPTY,
            Image.EMPTY,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Design> {
            // Reads image then thumbnail, the same order writeToParcel writes them; swapping
            // either order would swap the two images.
            override fun createFromParcel(parcel: Parcel): Design =
                Design(
                    image = Image.CREATOR.createFromParcel(parcel),
                    thumbnail = Image.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<Design?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested write gets flags 0, not the caller's flags.
        image.writeToParcel(parcel, 0)
        thumbnail.writeToParcel(parcel, 0)
    }
}
