/*
 * Describes a remote image by URL and pixel size, decoded from JSON and written to Parcels as url,
 * width and height, which Design also relies on when it parcels its two images.
 */
package app.syterio.jogu.core.data.model.api

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val url: String,
    val width: Int,
    val height: Int,
) : Parcelable {
    companion object {
        /**
         * Shared value with an empty url and zero width and height; Design.EMPTY uses it for both
         * of its images.
         */
        val EMPTY = Image(
            url = "",
            width = 0,
            height = 0,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image =
                Image(
                    url = parcel.readString()!!,
                    width = parcel.readInt(),
                    height = parcel.readInt(),
                )

            override fun newArray(size: Int): Array<Image?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }
}
