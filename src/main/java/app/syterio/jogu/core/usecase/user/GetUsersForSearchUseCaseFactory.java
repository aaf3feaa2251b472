/*
 * Dagger factory that builds a new GetUsersForSearchUseCase on each get() from the ApiManager its
 * Provider supplies at that moment. create wraps a Provider, and newInstance builds the use case
 * directly from an ApiManager.
 */
package app.syterio.jogu.core.usecase.user;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsersForSearchUseCaseFactory implements Factory<GetUsersForSearchUseCase> {
    private final Provider<ApiManager> apiManagerProvider;

    @Override
    public GetUsersForSearchUseCase get() {
        // The Provider is asked on every call rather than once in the constructor, so how long the
        // ApiManager lives stays under the Provider's control.
        return newInstance(this.apiManagerProvider.get());
    }

    public static GetUsersForSearchUseCaseFactory create(Provider<ApiManager> apiManagerProvider) {
        return new GetUsersForSearchUseCaseFactory(apiManagerProvider);
    }

    public static GetUsersForSearchUseCase newInstance(ApiManager apiManager) {
        return new GetUsersForSearchUseCase(apiManager);
    }

    public GetUsersForSearchUseCaseFactory(Provider<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }
}
