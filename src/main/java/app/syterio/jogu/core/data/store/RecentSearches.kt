/*
 * Keeps up to three serializable recent search strings, newest first, with no duplicates.
 */
package app.syterio.jogu.core.data.store

import kotlin.math.min
import kotlinx.serialization.Serializable

@Serializable
data class RecentSearches(
    val list: List<String>,
) {

    fun createNewListWith(text: String): RecentSearches {
        val newList = list.toMutableList().apply {
            this.add(0, text)
        }.distinct()
        // For example, adding "b" to [a, b, c] gives [b, a, b, c]; distinct keeps each first
        // occurrence to give [b, a, c], and only the first NUMBER_OF_ELEMENTS entries are kept.
        return this.copy(list = newList.subList(0, min(newList.size, NUMBER_OF_ELEMENTS)))
    }

    companion object {
        const val NUMBER_OF_ELEMENTS = 3
        val EMPTY = RecentSearches(listOf())
    }
}
