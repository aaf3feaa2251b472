/*
 * Dagger factory that builds a new GetMyCreatedPostsUseCase on each get() from the ApiManager its
 * Provider supplies at that moment. create wraps a Provider, and newInstance builds the use case
 * directly from an ApiManager.
 */
package app.syterio.jogu.core.usecase.post;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyCreatedPostsUseCaseFactory implements Factory<GetMyCreatedPostsUseCase> {
    private final Provider<ApiManager> apiManagerProvider;

    @Override
    public GetMyCreatedPostsUseCase get() {
        // The Provider is asked on every call rather than once in the constructor, so how long the
        // ApiManager lives stays under the Provider's control.
        return newInstance(this.apiManagerProvider.get());
    }

    public static GetMyCreatedPostsUseCaseFactory create(Provider<ApiManager> apiManagerProvider) {
        return new GetMyCreatedPostsUseCaseFactory(apiManagerProvider);
    }

    public static GetMyCreatedPostsUseCase newInstance(ApiManager apiManager) {
        return new GetMyCreatedPostsUseCase(apiManager);
    }

    public GetMyCreatedPostsUseCaseFactory(Provider<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }
}
