/*
 * Dagger factory that builds a new PostsForHashtagFactory on each get(). It passes the
 * PostsForHashtagDataSource provider itself rather than a resolved data source, so the produced
 * factory can request data sources from it later.
 */
package app.syterio.jogu.core.domain.hashtagposts.datasource;

import dagger.internal.Factory;

public final class GetDesignsForHashtagArgsFactory implements Factory<PostsForHashtagFactory> {

    private final javax.inject.Provider<PostsForHashtagDataSource> dataSourceProvider;

    public GetDesignsForHashtagArgsFactory(javax.inject.Provider<PostsForHashtagDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public PostsForHashtagFactory get() {
        return provide(this.dataSourceProvider);
    }

    public static PostsForHashtagFactory provide(javax.inject.Provider<PostsForHashtagDataSource> dataSourceProvider) {
        return new PostsForHashtagFactory(dataSourceProvider);
    }

    public static GetDesignsForHashtagArgsFactory create(javax.inject.Provider<PostsForHashtagDataSource> dataSourceProvider) {
        return new GetDesignsForHashtagArgsFactory(dataSourceProvider);
    }
}
