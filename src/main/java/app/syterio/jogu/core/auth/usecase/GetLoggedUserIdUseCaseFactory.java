/*
 * Dagger factory that creates a fresh GetLoggedUserIdUseCase on each get(), resolving the
 * LoggedUserStore from its provider at that moment. create() wraps a provider, and provide()
 * builds the use case from an already resolved store.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.LoggedUserStore;

public final class GetLoggedUserIdUseCaseFactory implements dagger.internal.Factory<GetLoggedUserIdUseCase> {
    private final javax.inject.Provider<LoggedUserStore> loggedUserStoreProvider;

    public GetLoggedUserIdUseCaseFactory(javax.inject.Provider<LoggedUserStore> loggedUserStoreProvider) {
        this.loggedUserStoreProvider = loggedUserStoreProvider;
    }

    @Override
    public GetLoggedUserIdUseCase get() {
        // Delegates to provide, so injection and direct construction produce the use case
        // identically.
        return provide(this.loggedUserStoreProvider.get());
    }

    public static GetLoggedUserIdUseCase provide(LoggedUserStore loggedUserStore) {
        return new GetLoggedUserIdUseCase(loggedUserStore);
    }

    public static GetLoggedUserIdUseCaseFactory create(javax.inject.Provider<LoggedUserStore> loggedUserStoreProvider) {
        return new GetLoggedUserIdUseCaseFactory(loggedUserStoreProvider);
    }
}
