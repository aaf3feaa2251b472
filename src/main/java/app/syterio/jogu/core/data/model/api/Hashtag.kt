/*
 * Carries a hashtag's numeric id and name, decoded from JSON by kotlinx.serialization and passed
 * between Android components as a Parcel that holds the id and then the name.
 */
package app.syterio.jogu.core.data.model.api

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Hashtag(
    val id: Int,
    val name: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Hashtag> {
            // Reads id then name, the order writeToParcel uses; the !! throws if a null string is
            // read.
            override fun createFromParcel(parcel: Parcel): Hashtag =
                Hashtag(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<Hashtag?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
}
