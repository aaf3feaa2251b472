package app.syterio.jogu.core.domain.posts.datasource;

import androidx.lifecycle.LiveData;

import app.syterio.jogu.core.data.model.api.Post;
import app.syterio.jogu.core.domain.base.datasource.PagedDataSourceFactory;

import d.p.f_2;
import d.p.h_2;

import javax.inject.Provider;

/**
 * Hands PostsDataSource instances to the base factory through the injected Provider, which is kept
 * rather than resolved at construction.
 */
public final class PagedPostsUseCase
    extends PagedDataSourceFactory<PostsDataSource, Integer, Post> {
    private final Provider<PostsDataSource> postsDataSourceProvider;

    public PagedPostsUseCase(Provider<PostsDataSource> postsDataSource) {
        super();
        postsDataSourceProvider = postsDataSource;
    }

    @Override
    protected Provider<PostsDataSource> getDataSourceProvider() {
        return postsDataSourceProvider;
    }

    /**
     * Every call builds the same fixed settings and passes this instance as the source factory.
     */
    public final LiveData<h_2<Post>> getPagedPosts() {
        h_2.f_2.a builder = new h_2.f_2.a();
        builder.d(20);
        builder.c(20);
        builder.b(false);
        h_2.f_2 config = builder.a();
        LiveData liveData = new f_2<>(this, config).a();
        return liveData;
    }
}
