/*
 * Parcelable wrapper around an integer upload id, written to a Parcel and read back as a single
 * int; createNoId yields the -1 sentinel meaning no upload.
 */
package app.syterio.jogu.core.data.model.ui

import android.os.Parcel
import android.os.Parcelable

import app.syterio.jogu.common.extensions.NumberExtensionsKt.randomInt

data class UploadPostId(val id: Int) : Parcelable {

    companion object {
        private const val NO_UPLOAD_ID = -1

        @JvmField
        val CREATOR = object : Parcelable.Creator<UploadPostId> {
            override fun createFromParcel(parcel: Parcel): UploadPostId {
                // Reads the one int that writeToParcel wrote, so both sides must stay in step.
                return UploadPostId(parcel.readInt())
            }

            override fun newArray(size: Int): Array<UploadPostId?> {
                return arrayOfNulls(size)
            }
        }

        fun createNew(): UploadPostId = UploadPostId(randomInt())

        fun createNoId(): UploadPostId = UploadPostId(NO_UPLOAD_ID)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }
}
