package app.syterio.jogu.core.usecase.user;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsersForSearchUseCaseFactory implements Factory<GetUsersForSearchUseCase> {
    private final Provider<ApiManager> provider;

    /**
     * Builds a new use case on every call, with ApiManager fetched from the provider each time.
     */
    @Override
    public GetUsersForSearchUseCase get() {
        return newInstance(this.provider.get());
    }

    public static GetUsersForSearchUseCaseFactory create(Provider<ApiManager> provider) {
        return new GetUsersForSearchUseCaseFactory(provider);
    }

    /**
     * Direct construction for callers that already hold an ApiManager.
     */
    public static GetUsersForSearchUseCase newInstance(ApiManager apiManager) {
        return new GetUsersForSearchUseCase(apiManager);
    }

    public GetUsersForSearchUseCaseFactory(Provider<ApiManager> provider) {
        this.provider = provider;
    }
}
