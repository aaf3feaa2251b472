/*
 * Feeds an item-keyed paged list with search results for the current value of a shared query
 * LiveData. Both initial and append loads go through loadPosts, which blocks the paging thread
 * with runBlocking until the use case returns. On success the posts go to the base class and to
 * the paging callback. On failure the error is logged and a retry is registered that repeats the
 * same request. Items are keyed by post id, so each later page asks for posts after the last
 * loaded id.
 */
package app.syterio.jogu.core.hashtag.search.factory

import androidx.lifecycle.MutableLiveData

import app.syterio.jogu.common.tools.coroutines.ignoreCancellation
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.domain.base.datasource.BaseKeyDataSource
import app.syterio.jogu.core.hashtag.search.GetPostsForHashtagSearchArgs
import app.syterio.jogu.core.hashtag.search.GetPostsForHashtagSearchUseCase

import androidx.paging.ItemKeyedDataSource

import kotlinx.coroutines.runBlocking
import timber.log.Timber

class HashtagSearchDataSource(
    private val getPostsForHashtagSearchUseCase: GetPostsForHashtagSearchUseCase,
    private val searchQuery: MutableLiveData<String>
) : BaseKeyDataSource<Int, PostBase>() {

    private suspend fun loadPosts(
        query: String,
        limit: Int,
        lastPostId: Int?,
        onResult: (List<PostBase>) -> Unit
    ) {
        // Marks a refresh as loading before every request, retries included.
        onLoadingStateRefresh()

        ignoreCancellation {
            when (val result = getPostsForHashtagSearchUseCase.executeInBackground(
                GetPostsForHashtagSearchArgs(
                    query,
                    limit,
                    lastPostId
                )
            )) {
                is com.thefuntasty.mvvm.crusecases.Success -> {
                    onResultLoaded(result.value)
                    onResult(result.value)
                }
                is com.thefuntasty.mvvm.crusecases.Error -> {
                    Timber.e(result.error)
                    // The retry lambda repeats the call with the same query, limit and cursor, so
                    // it resumes where the failure happened.
                    onErrorLoad(result.error) {
                        loadPosts(query, limit, lastPostId, onResult)
                    }
                }
            }
        }
    }

    override fun getKey(item: PostBase): Int = item.id

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<PostBase>) {
        setIdleLoadingState()
        runBlocking {
            // A null query becomes empty, which the use case answers with no posts.
            loadPosts(searchQuery.value ?: "", params.requestedLoadSize, params.key) { value ->
                callback.onResult(value)
            }
        }
    }

    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<PostBase>) {
        // Only forward paging is used.
    }

    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<Int>, callback: ItemKeyedDataSource.LoadInitialCallback<PostBase>) {
        runBlocking {
            // The first load passes no cursor, so the search is not offset by any earlier post.
            loadPosts(searchQuery.value ?: "", params.requestedLoadSize, null) { value ->
                callback.onResult(value)
            }
        }
    }
}
