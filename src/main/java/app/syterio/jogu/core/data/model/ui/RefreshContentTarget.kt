/*
 * Sealed set of refresh targets: three singletons with no data, and a profile case that carries a
 * User.
 */
package app.syterio.jogu.core.data.model.ui

import app.syterio.jogu.core.data.model.api.User

sealed class RefreshContentTarget {
    object MyLikedPosts : RefreshContentTarget()
    object MyUploadedPosts : RefreshContentTarget()
    object MyFollowedUsers : RefreshContentTarget()
    data class MyProfile(val user: User) : RefreshContentTarget()
}
