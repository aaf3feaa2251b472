/*
 * Post record decoded from JSON by kotlinx.serialization and passable between Android components
 * as a Parcelable.
 */
package app.syterio.jogu.core.data.model.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Post(
    @SerialName("id") val id: Int,
    @SerialName("design") val design: Design,
    @SerialName("likes") val likes: Int,
    @SerialName("liked") val liked: Boolean,
    @SerialName("deeplink") val deeplink: String,
    @SerialName("description") val description: String,
    @SerialName("tags") val tags: List<Hashtag>,
    @SerialName("user") val user: UserBase
) : Parcelable {
    companion object {
        /**
         * Placeholder post: zero id and likes, not liked, empty texts and tags, and the nested
         * EMPTY design and user.
         */
        val EMPTY = Post(0, Design.EMPTY, 0, false, "", "", listOf(), UserBase.EMPTY)
    }
}
