/*
 * Carries a user's id, username and photo URL, serializable with kotlinx.serialization and
 * passable between Android components as a Parcelable through its own Creator.
 */
package app.syterio.jogu.core.data.model.api

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UserBase(
    val id: Int,
    val username: String,
    val photoUrl: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBase> = Creator()

        val EMPTY = UserBase(0, "", "")
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Writes the int first and then both strings, and createFromParcel reads them back in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(username)
        dest.writeString(photoUrl)
    }

    class Creator : Parcelable.Creator<UserBase> {

        override fun createFromParcel(parcel: Parcel): UserBase {
            return UserBase(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserBase?> {
            return arrayOfNulls(size)
        }
    }
}
