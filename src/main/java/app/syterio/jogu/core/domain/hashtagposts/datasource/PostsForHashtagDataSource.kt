/*
 * Loads a hashtag's posts page by page for the paging library, keyed by post id. Both loadInitial
 * and loadAfter block on the shared suspend loadPage. loadPage reports the loading state, the
 * result or the error through base-class hooks before handing items to the paging callback.
 * loadBefore does nothing, so the list only grows forward from the first page.
 */
package app.syterio.jogu.core.domain.hashtagposts.datasource

import app.syterio.jogu.common.tools.coroutines.ignoreCancellation
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.domain.base.datasource.BaseKeyDataSource
import app.syterio.jogu.core.hashtag.posts.GetDesignsForHashtagArgs
import app.syterio.jogu.core.hashtag.posts.GetDesignsForHashtagUseCase
import androidx.paging.ItemKeyedDataSource
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class PostsForHashtagDataSource(
    private val getPostsForHashtagUseCase: GetDesignsForHashtagUseCase,
    private val hashtag: Hashtag
) : BaseKeyDataSource<Int, PostBase>() {

    /**
     * The paging library passes the last loaded item's key to loadAfter as params.key, so the last
     * post's id becomes the cursor for the next request.
     */
    override fun getKey(item: PostBase): Int = item.id

    @Suppress("DuplicatedCode")
    private suspend fun loadPage(hashtagId: Int, lastLoadedPrimaryKey: Int?, limit: Int, onPageLoaded: (List<PostBase>) -> Unit) {
        onLoadingStateRefresh()
        ignoreCancellation {
            when (val result = getPostsForHashtagUseCase
                .executeInBackground(GetDesignsForHashtagArgs(hashtagId, limit, lastLoadedPrimaryKey))) {
                is com.thefuntasty.mvvm.crusecases.Success -> {
                    onResultLoaded(result.value)
                    onPageLoaded(result.value)
                }
                is com.thefuntasty.mvvm.crusecases.Error -> {
                    Timber.e(result.error)
                    // The retry lambda repeats the call with the same hashtag, cursor, limit and
                    // callback, so a successful retry completes the original paging request.
                    onErrorLoad(result.error) {
                        loadPage(hashtagId, lastLoadedPrimaryKey, limit, onPageLoaded)
                    }
                }
            }
        }
    }

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<PostBase>) {
        setIdleLoadingState()
        // runBlocking holds the paging thread until loadPage returns, so the callback runs inside
        // this call.
        runBlocking {
            loadPage(hashtag.id, params.key, params.requestedLoadSize) { value -> callback.onResult(value) }
        }
    }

    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<PostBase>) {
        // no-op
    }

    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<Int>, callback: ItemKeyedDataSource.LoadInitialCallback<PostBase>) {
        runBlocking {
            // A null cursor asks for the first page. requestedLoadSize comes from the initial load
            // size hint, which the factory sets to 20.
            loadPage(hashtag.id, null, params.requestedLoadSize) { value -> callback.onResult(value) }
        }
    }
}
