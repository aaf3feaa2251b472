/*
 * Receives a clicked hashtag; HashtagsAdapter binds one listener into every hashtag row.
 */
package app.syterio.jogu.social.ui.feed.adapter.hashtag

import app.syterio.jogu.core.data.model.api.Hashtag

interface HashtagClickListener {
    fun onHashtagClicked(hashtag: Hashtag)
}
