package app.syterio.jogu.core.domain.hashtagposts.datasource;

import f.b.d_2;

/**
 * Produces a PostsForHashtagFactory. It passes the data source provider through rather than a
 * single instance.
 */
public final class GetDesignsForHashtagArgsFactory implements d_2<PostsForHashtagFactory> {

    private final g.a.a<PostsForHashtagDataSource> dataSourceProvider;

    public GetDesignsForHashtagArgsFactory(g.a.a<PostsForHashtagDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public PostsForHashtagFactory get() {
        // The provider itself is handed on, so creating data sources is left to
        // PostsForHashtagFactory.
        return provide(this.dataSourceProvider);
    }

    public static PostsForHashtagFactory provide(g.a.a<PostsForHashtagDataSource> dataSourceProvider) {
        return new PostsForHashtagFactory(dataSourceProvider);
    }

    public static GetDesignsForHashtagArgsFactory create(g.a.a<PostsForHashtagDataSource> dataSourceProvider) {
        return new GetDesignsForHashtagArgsFactory(dataSourceProvider);
    }
}
