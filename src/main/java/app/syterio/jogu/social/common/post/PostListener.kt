/*
 * A callback for post actions. Every listener must implement the like and profile clicks. The
 * other seven methods default to doing nothing, so implementers override only the actions their
 * screen shows.
 */
package app.syterio.jogu.social.common.post

import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.api.Post

/**
 * The actions of a shown post. The feed and the post detail each handle their own part; the rest
 * do nothing there.
 */
interface PostListener {

    fun onLikeClicked(post: Post)

    fun onProfileClicked(post: Post)

    fun onHashtagClicked(hashtag: Hashtag) {}

    fun onPostDetailClicked(post: Post) {}

    fun onLikesClicked(post: Post) {}

    fun onCommentClicked(post: Post) {}

    fun onStoreClicked(post: Post) {}

    fun onShareClicked(post: Post) {}

    fun onReportClicked(post: Post) {}
}
