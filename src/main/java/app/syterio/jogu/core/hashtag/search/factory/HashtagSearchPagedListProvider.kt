package app.syterio.jogu.core.hashtag.search.factory

import androidx.lifecycle.LiveData

import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.domain.base.datasource.PagedDataSourceFactory

import d.p.f_2
import d.p.h_2

import g.a.a

class HashtagSearchPagedListProvider(
    private val postsForHashtagDataSource: a<HashtagSearchDataSource>
) : PagedDataSourceFactory<HashtagSearchDataSource, Int, PostBase>() {

    override fun getDataSourceProvider(): a<HashtagSearchDataSource> = postsForHashtagDataSource

    /**
     * Every search list uses this config, which is given 20 twice and false.
     */
    fun getPagedList(): LiveData<h_2<PostBase>> {
        val config = h_2.f_2.a()
            .d(20)
            .c(20)
            .b(false)
            .a()
        // Each list item is cast to PostBase, the type the data source loads.
        return f_2(b { it as PostBase }, config).a()
    }
}
