/*
 * Feeds the paging library posts page by page, keyed by post id, by running GetPagedPostsUseCase
 * inside the paging callbacks. Each load first reports its loading state to the base class. It
 * then either passes the posts to the base class and the callback, or logs the error and registers
 * a retry that repeats the same load.
 */
package app.syterio.jogu.core.domain.posts.datasource

import app.syterio.jogu.common.tools.coroutines.ignoreCancellation
import app.syterio.jogu.core.data.model.api.Post
import app.syterio.jogu.core.domain.base.datasource.BaseKeyDataSource
import app.syterio.jogu.core.domain.posts.GetPagedPostsArgs
import app.syterio.jogu.core.domain.posts.GetPagedPostsUseCase
import androidx.paging.ItemKeyedDataSource
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class PostsDataSource(
    private val getPagedPostsUseCase: GetPagedPostsUseCase) : BaseKeyDataSource<Int, Post>() {

    /**
     * The id of the last loaded post becomes the key that loadAfter passes on to fetch the next
     * page.
     */
    override fun getKey(item: Post): Int = item.id

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<Post>) {
        setIdleLoadingState()
        // runBlocking holds this thread until loadData finishes, so the callback runs before loadAfter
        // returns.
        runBlocking { loadData(params.requestedLoadSize, params.key, { value -> callback.onResult(value) }) }
    }

    /**
     * The body is empty, so nothing is ever loaded before the first page and the list only grows
     * forward.
     */
    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<Post>) {}

    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<Int>, callback: ItemKeyedDataSource.LoadInitialCallback<Post>) {
        // This is the same blocking load as loadAfter, but the key is always null.
        runBlocking { loadData(params.requestedLoadSize, null, { value -> callback.onResult(value) }) }
    }


    private suspend fun loadData(loadSize: Int, key: Int?, callback: (List<Post>) -> Unit) {
        this.onLoadingStateRefresh()
        ignoreCancellation {
            val result = getPagedPostsUseCase.executeInBackground(GetPagedPostsArgs(loadSize, key))
            when (result) {
                is com.thefuntasty.mvvm.crusecases.Success -> {
                    // The base class is told about the results before the paging callback receives
                    // them.
                    onResultLoaded(result.value)
                    callback(result.value)
                }
                is com.thefuntasty.mvvm.crusecases.Error -> {
                    Timber.e(result.error)
                    // retrying repeats the same request
                    onErrorLoad(result.error) { loadData(loadSize, key, callback) }
                }
            }
        }
    }


}
