/*
 * Dagger factory that produces a new GetFeaturedCategoriesUseCase on each get(), built from the
 * ApiManager its provider returns at that time. create() wraps a provider, and provide() builds
 * the use case from a resolved ApiManager.
 */
package app.syterio.jogu.core.category;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

public final class PostsDataSourceProviderFactory implements Factory<GetFeaturedCategoriesUseCase> {
    private final javax.inject.Provider<ApiManager> apiManagerProvider;

    public PostsDataSourceProviderFactory(javax.inject.Provider<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GetFeaturedCategoriesUseCase get() {
        return provide(this.apiManagerProvider.get());
    }

    public static GetFeaturedCategoriesUseCase provide(ApiManager apiManager) {
        return new GetFeaturedCategoriesUseCase(apiManager);
    }

    public static PostsDataSourceProviderFactory create(javax.inject.Provider<ApiManager> apiManagerProvider) {
        return new PostsDataSourceProviderFactory(apiManagerProvider);
    }
}
