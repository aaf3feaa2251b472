/*
 * Receives the post of a clicked grid row; PostsAdapter binds one listener into every post row.
 */
package app.syterio.jogu.social.ui.common.posts

import app.syterio.jogu.core.data.model.api.PostBase

/** Clicks on a post of a posts grid (view_holder_post). */
interface PostActionListener {
    fun onPostClicked(post: PostBase)
}
