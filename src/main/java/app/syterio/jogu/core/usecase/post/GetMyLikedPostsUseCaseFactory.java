/*
 * Dagger factory that builds a new GetMyLikedPostsUseCase on each get() from the ApiManager its
 * Provider supplies at that moment. create wraps a Provider, and newInstance builds the use case
 * directly from an ApiManager.
 */
package app.syterio.jogu.core.usecase.post;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyLikedPostsUseCaseFactory implements Factory<GetMyLikedPostsUseCase> {
    private final Provider<ApiManager> apiManagerProvider;

    @Override
    public GetMyLikedPostsUseCase get() {
        // The Provider is asked on every call rather than once in the constructor, so how long the
        // ApiManager lives stays under the Provider's control.
        return newInstance(this.apiManagerProvider.get());
    }

    public static GetMyLikedPostsUseCaseFactory create(Provider<ApiManager> apiManagerProvider) {
        return new GetMyLikedPostsUseCaseFactory(apiManagerProvider);
    }

    public static GetMyLikedPostsUseCase newInstance(ApiManager apiManager) {
        return new GetMyLikedPostsUseCase(apiManager);
    }

    public GetMyLikedPostsUseCaseFactory(Provider<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }
}
