package app.syterio.jogu.core.hashtag.search.factory;

import f.b.d_2;

/**
 * Builds a HashtagSearchPagedListProvider from a provider of HashtagSearchDataSource.
 */
public final class HashtagSearchUseCaseProviderFactory implements d_2<HashtagSearchPagedListProvider> {

    private final g.a.a<HashtagSearchDataSource> dataSourceProvider;

    public HashtagSearchUseCaseProviderFactory(g.a.a<HashtagSearchDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public HashtagSearchPagedListProvider get() {
        // Hands over the provider itself, not a single data source. Any later fetching from it is
        // up to HashtagSearchPagedListProvider.
        return provide(this.dataSourceProvider);
    }

    public static HashtagSearchPagedListProvider provide(g.a.a<HashtagSearchDataSource> dataSourceProvider) {
        return new HashtagSearchPagedListProvider(dataSourceProvider);
    }

    public static HashtagSearchUseCaseProviderFactory create(g.a.a<HashtagSearchDataSource> dataSourceProvider) {
        return new HashtagSearchUseCaseProviderFactory(dataSourceProvider);
    }
}
