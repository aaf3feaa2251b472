/*
 * Smaller post record, serializable and Parcelable like Post.
 */
package app.syterio.jogu.core.data.model.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON object without a username key still decodes, leaving username null.
 */
@Parcelize
@Serializable
data class PostBase(
    @SerialName("id") val id: Int,
    @SerialName("design") val design: Design,
    @SerialName("username") val username: String? = null
) : Parcelable
