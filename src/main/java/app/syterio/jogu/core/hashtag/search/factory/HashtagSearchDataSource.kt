package app.syterio.jogu.core.hashtag.search.factory

import androidx.lifecycle.v

import app.syterio.jogu.common.tools.coroutines.ignoreCancellation
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.domain.base.datasource.BaseKeyDataSource
import app.syterio.jogu.core.hashtag.search.GetPostsForHashtagSearchArgs
import app.syterio.jogu.core.hashtag.search.GetPostsForHashtagSearchUseCase

import d.p.e_2

import kotlinx.coroutines.runBlocking

class HashtagSearchDataSource(
    private val getPostsForHashtagSearchUseCase: GetPostsForHashtagSearchUseCase,
    private val searchQuery: v<String>
) : BaseKeyDataSource<Int, PostBase>() {

    private suspend fun loadPosts(
        query: String,
        limit: Int,
        lastPostId: Int?,
        onResult: (List<PostBase>) -> Unit
    ) {
        onLoadingStateRefresh()

        ignoreCancellation {
            when (val result = getPostsForHashtagSearchUseCase.h(
                GetPostsForHashtagSearchArgs(
                    query = query,
                    pageSize = limit,
                    postIdAfter = lastPostId
                )
            )) {
                is com.thefuntasty.mvvm.crusecases.e_2 -> {
                    onResultLoaded(result.a())
                    onResult(result.a())
                }
                is com.thefuntasty.mvvm.crusecases.b -> {
                    n.a.a.b(result.a())
                    // The retry repeats the identical request, with the same query, limit and
                    // cursor, and the same result callback.
                    onErrorLoad(result.a()) {
                        loadPosts(query, limit, lastPostId, onResult)
                    }
                }
            }
        }
    }

    /**
     * Posts are keyed by their Int id, the same type as the lastPostId cursor.
     */
    override fun getKey(item: PostBase): Int = item.id

    override fun loadAfter(params: e_2.f_2<Int>, callback: e_2.a<PostBase>) {
        onLoadingStateMore()
        // runBlocking holds the calling thread until the page has loaded, so the callback has
        // fired before loadAfter returns.
        runBlocking {
            // A missing query value counts as empty, and the use case answers that with no posts.
            loadPosts(searchQuery.d() ?: "", params.b, params.a) { value ->
                callback.a(value)
            }
        }
    }

    override fun loadBefore(params: e_2.f_2<Int>, callback: e_2.a<PostBase>) {
        // Only forward paging is used.
    }

    /**
     * The first page is requested with no cursor, so results start from the beginning.
     */
    override fun loadInitial(params: e_2.e_3<Int>, callback: e_2.c<PostBase>) {
        runBlocking {
            loadPosts(searchQuery.d() ?: "", params.b, null) { value ->
                callback.a(value)
            }
        }
    }
}
