/*
 * Dagger factory that builds a new GetProfilePostsUseCase on each get() from the ApiManager its
 * Provider supplies at that moment. create wraps a Provider, and newInstance builds the use case
 * directly from an ApiManager.
 */
package app.syterio.jogu.core.usecase.post;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfilePostsUseCaseFactory implements Factory<GetProfilePostsUseCase> {
    private final Provider<ApiManager> apiManagerProvider;

    @Override
    public GetProfilePostsUseCase get() {
        // The Provider is asked on every call rather than once in the constructor, so how long the
        // ApiManager lives stays under the Provider's control.
        return newInstance(this.apiManagerProvider.get());
    }

    public static GetProfilePostsUseCaseFactory create(Provider<ApiManager> apiManagerProvider) {
        return new GetProfilePostsUseCaseFactory(apiManagerProvider);
    }

    public static GetProfilePostsUseCase newInstance(ApiManager apiManager) {
        return new GetProfilePostsUseCase(apiManager);
    }

    public GetProfilePostsUseCaseFactory(Provider<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }
}
