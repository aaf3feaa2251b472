/*
 * Fetches the predefined hashtags from the API and turns them into EmptySearchItem.Category
 * values.
 */
package app.syterio.jogu.core.category

import app.syterio.jogu.core.api.ApiManager
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.ui.EmptySearchItem

import com.thefuntasty.mvvm.crusecases.UseCase

class GetFeaturedCategoriesUseCase(private val apiManager: ApiManager) : UseCase<Unit, List<EmptySearchItem.Category>>() {

    /**
     * The API's order is kept, and each entry yields a Hashtag from its id and name plus its
     * thumbnail URL.
     */
    override suspend fun build(ignored: Unit): List<EmptySearchItem.Category> =
        apiManager.getPredefinedHashtags()
            .map { EmptySearchItem.Category(Hashtag(it.id, it.name), it.thumbnail.url) }

}
