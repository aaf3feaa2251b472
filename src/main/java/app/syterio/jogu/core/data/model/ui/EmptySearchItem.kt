/*
 * Sealed row types keyed by a string id: recent text, one fixed title row, and hashtag categories.
 */
package app.syterio.jogu.core.data.model.ui

import app.syterio.jogu.core.data.model.api.Hashtag

sealed class EmptySearchItem(val id: String) {

    companion object {
        const val RECENT_TITLE_ID = "#"
    }

    data class Recent(val text: String) : EmptySearchItem(text)
    object RecentTitle : EmptySearchItem(RECENT_TITLE_ID)
    /**
     * Id is the image URL, so categories sharing a URL share an id.
     */
    data class Category(val hashtag: Hashtag, val imageUrl: String) : EmptySearchItem(imageUrl)
}
