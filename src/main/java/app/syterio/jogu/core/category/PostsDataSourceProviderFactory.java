package app.syterio.jogu.core.category;

import app.syterio.jogu.core.api.ApiManager;

import f.b.d_2;

/**
 * Yields a GetFeaturedCategoriesUseCase. Each get() builds a new instance from whatever ApiManager
 * the provider returns at that moment.
 */
public final class PostsDataSourceProviderFactory implements d_2<GetFeaturedCategoriesUseCase> {
    private final g.a.a<ApiManager> apiManagerProvider;

    public PostsDataSourceProviderFactory(g.a.a<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GetFeaturedCategoriesUseCase get() {
        return provide(this.apiManagerProvider.get());
    }

    /**
     * Static form, used where an ApiManager is already at hand.
     */
    public static GetFeaturedCategoriesUseCase provide(ApiManager apiManager) {
        return new GetFeaturedCategoriesUseCase(apiManager);
    }

    public static PostsDataSourceProviderFactory create(g.a.a<ApiManager> apiManagerProvider) {
        return new PostsDataSourceProviderFactory(apiManagerProvider);
    }
}
