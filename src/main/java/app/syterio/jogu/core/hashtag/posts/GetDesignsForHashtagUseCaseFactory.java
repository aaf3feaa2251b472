/*
 * Dagger factory that creates a new GetDesignsForHashtagUseCase on each get() from the ApiManager
 * its provider returns at that time. create() wraps a provider into the factory, and provide()
 * builds the use case from an ApiManager already resolved.
 */
package app.syterio.jogu.core.hashtag.posts;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

public final class GetDesignsForHashtagUseCaseFactory implements Factory<GetDesignsForHashtagUseCase> {
    private final javax.inject.Provider<ApiManager> apiManagerProvider;

    public GetDesignsForHashtagUseCaseFactory(javax.inject.Provider<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GetDesignsForHashtagUseCase get() {
        return provide(this.apiManagerProvider.get());
    }

    public static GetDesignsForHashtagUseCase provide(ApiManager apiManager) {
        return new GetDesignsForHashtagUseCase(apiManager);
    }

    public static GetDesignsForHashtagUseCaseFactory create(javax.inject.Provider<ApiManager> apiManagerProvider) {
        return new GetDesignsForHashtagUseCaseFactory(apiManagerProvider);
    }
}
