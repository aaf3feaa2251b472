package app.syterio.jogu.core.domain.hashtagposts.datasource

import app.syterio.jogu.common.loading.state.PagingState
import app.syterio.jogu.common.tools.coroutines.ignoreCancellation
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.domain.base.datasource.BaseKeyDataSource
import app.syterio.jogu.core.hashtag.posts.GetDesignsForHashtagArgs
import app.syterio.jogu.core.hashtag.posts.GetDesignsForHashtagUseCase
import d.p.e_2
import kotlinx.coroutines.runBlocking

class PostsForHashtagDataSource(
    private val getPostsForHashtagUseCase: GetDesignsForHashtagUseCase,
    private val hashtag: Hashtag
) : BaseKeyDataSource<Int, PostBase>() {

    /**
     * Int post ids serve as the paging keys.
     */
    override fun u(item: PostBase): Int = item.id

    @Suppress("DuplicatedCode")
    private suspend fun loadPage(hashtagId: Int, lastLoadedPrimaryKey: Int?, limit: Int, onPageLoaded: (List<PostBase>) -> Unit) {
        onLoadingStateRefresh()
        ignoreCancellation {
            when (val result = getPostsForHashtagUseCase
                .h(GetDesignsForHashtagArgs(hashtagId, limit, lastLoadedPrimaryKey))) {
                is com.thefuntasty.mvvm.crusecases.e_2 -> {
                    setLoadingState(PagingState.Idle)
                    onPageLoaded(result.a())
                }
                is com.thefuntasty.mvvm.crusecases.b -> {
                    n.a.a.b(result.a())
                    onErrorLoad(result.a()) {
                        // A retry repeats the request with the same key, limit and callback.
                        loadPage(hashtagId, lastLoadedPrimaryKey, limit, onPageLoaded)
                    }
                }
            }
        }
    }

    override fun v(params: e_2.f_2<Int>, callback: e_2.a<PostBase>) {
        setIdleLoadingState()
        // runBlocking holds the calling thread until loadPage and its callback have finished, so
        // the page is handed over before this method returns.
        runBlocking {
            loadPage(hashtag.id, params.a, params.b) { value -> callback.a(value) }
        }
    }

    override fun w(params: e_2.f_2<Int>, callback: e_2.a<PostBase>) {
        // no-op
    }

    override fun x(params: e_2.e_3<Int>, callback: e_2.c<PostBase>) {
        runBlocking {
            // No previous key is passed, so this load starts from the first post rather than after
            // one.
            loadPage(hashtag.id, null, params.b) { value -> callback.a(value) }
        }
    }
}
