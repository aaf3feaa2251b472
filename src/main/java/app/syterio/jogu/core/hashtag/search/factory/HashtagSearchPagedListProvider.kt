/*
 * Builds a LiveData of paged search posts from data sources that the injected provider creates on
 * demand.
 */
package app.syterio.jogu.core.hashtag.search.factory

import androidx.lifecycle.LiveData

import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.domain.base.datasource.PagedDataSourceFactory

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import javax.inject.Provider

class HashtagSearchPagedListProvider(
    private val hashtagSearchDataSourceProvider: Provider<HashtagSearchDataSource>
) : PagedDataSourceFactory<HashtagSearchDataSource, Int, PostBase>() {

    override fun getDataSourceProvider(): Provider<HashtagSearchDataSource> = hashtagSearchDataSourceProvider

    fun getPagedList(): LiveData<PagedList<PostBase>> {
        // The first load and each later page both ask for 20 posts. Placeholders are off, so the
        // list holds only loaded posts.
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
        return LivePagedListBuilder(map { it as PostBase }, config).build()
    }
}
