/*
 * Dagger factory that builds a new HashtagSearchPagedListProvider on each get(). It hands over the
 * HashtagSearchDataSource provider itself instead of one resolved data source, so the paged list
 * provider can request data sources from it later. create() wraps the provider, and provide()
 * builds from it directly.
 */
package app.syterio.jogu.core.hashtag.search.factory;

import dagger.internal.Factory;

public final class HashtagSearchUseCaseProviderFactory implements Factory<HashtagSearchPagedListProvider> {

    private final javax.inject.Provider<HashtagSearchDataSource> dataSourceProvider;

    public HashtagSearchUseCaseProviderFactory(javax.inject.Provider<HashtagSearchDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public HashtagSearchPagedListProvider get() {
        return provide(this.dataSourceProvider);
    }

    public static HashtagSearchPagedListProvider provide(javax.inject.Provider<HashtagSearchDataSource> dataSourceProvider) {
        return new HashtagSearchPagedListProvider(dataSourceProvider);
    }

    public static HashtagSearchUseCaseProviderFactory create(javax.inject.Provider<HashtagSearchDataSource> dataSourceProvider) {
        return new HashtagSearchUseCaseProviderFactory(dataSourceProvider);
    }
}
