/*
 * Hashtag entry with its thumbnail image, serializable as JSON and parcelable between Android
 * components.
 */
package app.syterio.jogu.core.data.model.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PredefinedHashtag(
    val id: Int,
    val name: String,
    val thumbnail: Image
) : Parcelable
