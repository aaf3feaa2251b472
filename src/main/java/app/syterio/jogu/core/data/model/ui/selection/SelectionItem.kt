/*
 * Writes a selection entry to an Android Parcel as id, icon, text and then the optional extraData,
 * and createFromParcel reads them back in that same order, because Parcel values are read by
 * position.
 */
package app.syterio.jogu.core.data.model.ui.selection

import android.os.Parcel
import android.os.Parcelable

data class SelectionItem(
    val id: String,
    val icon: Int,
    val text: Int,
    val extraData: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(icon)
        parcel.writeInt(text)
        // A presence flag precedes the optional value
        if (extraData != null) {
            parcel.writeInt(1)
            parcel.writeInt(extraData)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectionItem> {
        override fun createFromParcel(parcel: Parcel): SelectionItem {
            // Each value is read in the order it was written; extraData 5 is stored as 1 then 5
            // and reads back as 5, while null is stored as a single 0 and reads back as null.
            return SelectionItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<SelectionItem?> {
            return arrayOfNulls(size)
        }
    }
}
