/*
 * Builds a LiveData paged list of hashtag posts from data sources created by an injected provider,
 * using one fixed page size.
 */
package app.syterio.jogu.core.domain.hashtagposts.datasource

import androidx.lifecycle.LiveData
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.domain.base.datasource.PagedDataSourceFactory
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class PostsForHashtagFactory(
    private val postsForHashtagDataSourceProvider: javax.inject.Provider<PostsForHashtagDataSource>
) : PagedDataSourceFactory<PostsForHashtagDataSource, Int, PostBase>() {

    override fun getDataSourceProvider(): javax.inject.Provider<PostsForHashtagDataSource> = postsForHashtagDataSourceProvider

    fun pagedList(): LiveData<PagedList<PostBase>> {
        // PAGE_SIZE feeds both the page size and the initial load size, so changing it changes both.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        // Each element is cast to PostBase. Placeholders are off, so the list holds only posts
        // already loaded.
        return LivePagedListBuilder(map { it as PostBase }, config).build()
    }

    companion object {
        /**
         * At 20, each loadAfter asks for 20 posts, and so does the first load.
         */
        const val PAGE_SIZE: Int = 20
    }
}
