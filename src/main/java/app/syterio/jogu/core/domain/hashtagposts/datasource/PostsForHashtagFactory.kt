package app.syterio.jogu.core.domain.hashtagposts.datasource

import androidx.lifecycle.LiveData
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.domain.base.datasource.PagedDataSourceFactory
import d.p.f_2
import d.p.h_2

class PostsForHashtagFactory(
    private val postsForHashtagDataSource: g.a.a<PostsForHashtagDataSource>
) : PagedDataSourceFactory<PostsForHashtagDataSource, Int, PostBase>() {

    override fun getDataSourceProvider(): g.a.a<PostsForHashtagDataSource> = postsForHashtagDataSource

    fun pagedList(): LiveData<h_2<PostBase>> {
        // PAGE_SIZE feeds both d and c, so changing it changes both.
        val config = h_2.f_2.a()
            .d(PAGE_SIZE)
            .c(PAGE_SIZE)
            .b(false)
            .a()
        // The cast throws ClassCastException if an item is not a PostBase.
        return f_2(b { it as PostBase }, config).a()
    }

    companion object {
        const val PAGE_SIZE: Int = 20
    }
}
