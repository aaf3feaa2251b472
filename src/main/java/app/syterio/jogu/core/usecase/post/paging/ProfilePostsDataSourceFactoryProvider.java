package app.syterio.jogu.core.usecase.post.paging;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a separate factory with its own tab, user id and current data source.
 */
public final class ProfilePostsDataSourceFactoryProvider implements Factory<ProfilePostsDataSourceFactory> {
    private final Provider<ProfilePostsDataSource> provider;

    @Override
    public ProfilePostsDataSourceFactory get() {
        // Passes the Provider itself, not provider.get(), so the factory can draw a new data
        // source on every invalidation.
        return newInstance(this.provider);
    }

    public static ProfilePostsDataSourceFactoryProvider create(Provider<ProfilePostsDataSource> provider) {
        return new ProfilePostsDataSourceFactoryProvider(provider);
    }

    public static ProfilePostsDataSourceFactory newInstance(Provider<ProfilePostsDataSource> profilePostsDataSource) {
        return new ProfilePostsDataSourceFactory(profilePostsDataSource);
    }

    public ProfilePostsDataSourceFactoryProvider(Provider<ProfilePostsDataSource> provider) {
        this.provider = provider;
    }
}
