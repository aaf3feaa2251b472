package app.syterio.jogu.social.common.post

import app.syterio.jogu.core.data.model.api.Post
import app.syterio.jogu.social.ui.feed.adapter.hashtag.HashtagClickListener

/**
 * The actions of a shown post (view_post). Liking and opening the author or a hashtag are handled
 * by every screen; the others do nothing where a screen does not offer them.
 */
interface PostListener : HashtagClickListener {
    fun onLikeClicked(post: Post)

    fun onProfileClicked(post: Post)

    fun onPostDetailClicked(post: Post) {}

    fun onLikesClicked(post: Post) {}

    fun onCommentClicked(post: Post) {}

    fun onStoreClicked(post: Post) {}

    fun onShareClicked(post: Post) {}

    fun onReportClicked(post: Post) {}
}
