/*
 * Builds a LiveData stream of paged post lists, acting as a PagedDataSourceFactory whose data
 * sources come from an injected PostsDataSource provider. getPagedPosts sets pages of 20 without
 * placeholders. It then hands this factory to LivePagedListBuilder, which asks the factory for
 * data sources as it loads.
 */
package app.syterio.jogu.core.domain.posts.datasource;

import androidx.lifecycle.LiveData;

import app.syterio.jogu.core.data.model.api.Post;
import app.syterio.jogu.core.domain.base.datasource.PagedDataSourceFactory;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import javax.inject.Provider;

public final class PagedPostsUseCase
    extends PagedDataSourceFactory<PostsDataSource, Integer, Post> {
    /**
     * Holds the provider rather than a single data source, so PostsDataSource instances can be
     * obtained after construction.
     */
    private final Provider<PostsDataSource> postsDataSourceProvider;

    public PagedPostsUseCase(Provider<PostsDataSource> postsDataSourceProvider) {
        super();
        this.postsDataSourceProvider = postsDataSourceProvider;
    }

    @Override
    protected Provider<PostsDataSource> getDataSourceProvider() {
        return postsDataSourceProvider;
    }

    public final LiveData<PagedList<Post>> getPagedPosts() {
        // Each call builds a new config and a separate LiveData with its own paged list.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPageSize(20);
        builder.setInitialLoadSizeHint(20);
        // With placeholders off, the list size grows only as pages load instead of reserving slots
        // for unloaded items.
        builder.setEnablePlaceholders(false);
        PagedList.Config config = builder.build();
        return new LivePagedListBuilder<>(this, config).build();
    }
}
