/*
 * User profile that is decoded from API JSON and is parcelable, with display strings built from
 * its counts each time an instance is created.
 */
package app.syterio.jogu.core.data.model.api

import android.os.Parcelable
import app.syterio.jogu.common.extensions.NumberExtensionsKt.formatCount
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class User(
    val id: String,
    val username: String,
    val photoUrl: String,
    val designCount: Int,
    val followerCount: Int,
    val followingCount: Int,
    val bio: String,
    val email: String? = null,
    @SerialName("followed")
    val isFollowedByCurrentUser: Boolean = false
) : Parcelable {
    /**
     * Not serialized or parceled; recomputed from designCount on each construction, including
     * after decoding.
     */
    @Transient
    val numberDesignsString = formatCount(designCount)
    /**
     * Only the design and following counts get a display string; followerCount does not.
     */
    @Transient
    val numberFollowingString = formatCount(followingCount)
}
