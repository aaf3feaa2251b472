/*
 * Writes a list of selection entries to a Parcel as a count followed by each entry's own values,
 * and rebuilds the list by reading that count and then that many entries through SelectionItem's
 * creator.
 */
package app.syterio.jogu.core.data.model.ui.selection

import android.os.Parcel
import android.os.Parcelable

data class Selections(
    val items: List<SelectionItem>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Selections> {
        override fun createFromParcel(parcel: Parcel): Selections {
            var size = parcel.readInt()
            val list = ArrayList<SelectionItem>(size)
            // Counts down from the stored size, so a size of 0 gives an empty list.
            while (size != 0) {
                list.add(SelectionItem.CREATOR.createFromParcel(parcel))
                size--
            }
            return Selections(list)
        }

        override fun newArray(size: Int): Array<Selections?> {
            return arrayOfNulls(size)
        }
    }
}
