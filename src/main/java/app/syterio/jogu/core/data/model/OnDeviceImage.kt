/*
 * Parcelable pairing of an on-device image's content Uri and display name.
 */
package app.syterio.jogu.core.data.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OnDeviceImage(
    val uri: Uri,
    val name: String
) : Parcelable
