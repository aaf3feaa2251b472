/*
 * Dagger factory that builds a new CheckEmailIsAlreadyUsedUseCase on each get(), pulling an
 * ApiManager from its provider at that moment. create() wraps a provider into a factory, and
 * provide() builds the use case from an ApiManager already resolved.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

public final class CheckEmailIsAlreadyUsedUseCaseFactory implements Factory<CheckEmailIsAlreadyUsedUseCase> {
    private final javax.inject.Provider<ApiManager> apiManagerProvider;

    public CheckEmailIsAlreadyUsedUseCaseFactory(javax.inject.Provider<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public CheckEmailIsAlreadyUsedUseCase get() {
        return provide(this.apiManagerProvider.get());
    }

    /**
     * Static construction path for when an ApiManager is already in hand; get() routes through it
     * too, so both paths build the use case the same way.
     */
    public static CheckEmailIsAlreadyUsedUseCase provide(ApiManager apiManager) {
        return new CheckEmailIsAlreadyUsedUseCase(apiManager);
    }

    public static CheckEmailIsAlreadyUsedUseCaseFactory create(javax.inject.Provider<ApiManager> apiManagerProvider) {
        return new CheckEmailIsAlreadyUsedUseCaseFactory(apiManagerProvider);
    }
}
