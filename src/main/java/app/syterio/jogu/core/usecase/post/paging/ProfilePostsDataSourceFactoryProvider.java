/*
 * Dagger factory for ProfilePostsDataSourceFactory. Each get() builds a new factory around the
 * same ProfilePostsDataSource Provider, and create and newInstance offer the same steps as static
 * calls; this class keeps no state beyond that Provider.
 */
package app.syterio.jogu.core.usecase.post.paging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePostsDataSourceFactoryProvider implements Factory<ProfilePostsDataSourceFactory> {
    private final Provider<ProfilePostsDataSource> profilePostsDataSourceProvider;

    @Override
    public ProfilePostsDataSourceFactory get() {
        // Passes the Provider itself, not profilePostsDataSourceProvider.get(), so the factory can draw a new data
        // source on every invalidation.
        return newInstance(this.profilePostsDataSourceProvider);
    }

    public static ProfilePostsDataSourceFactoryProvider create(Provider<ProfilePostsDataSource> profilePostsDataSourceProvider) {
        return new ProfilePostsDataSourceFactoryProvider(profilePostsDataSourceProvider);
    }

    /**
     * Each call returns a distinct factory with its own currentDataSource, tab and user id, so two
     * callers do not share paging state through it.
     */
    public static ProfilePostsDataSourceFactory newInstance(Provider<ProfilePostsDataSource> profilePostsDataSourceProvider) {
        return new ProfilePostsDataSourceFactory(profilePostsDataSourceProvider);
    }

    public ProfilePostsDataSourceFactoryProvider(Provider<ProfilePostsDataSource> profilePostsDataSourceProvider) {
        this.profilePostsDataSourceProvider = profilePostsDataSourceProvider;
    }
}
