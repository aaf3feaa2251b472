/*
 * Dagger factory producing a new IsLoggedUserIdUseCase on each get(), with the LoggedUserStore
 * fetched from its provider at call time. create() wraps a provider in the factory, and provide()
 * constructs the use case from a resolved store.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.LoggedUserStore;

public final class IsLoggedUserIdUseCaseFactory implements dagger.internal.Factory<IsLoggedUserIdUseCase> {
    private final javax.inject.Provider<LoggedUserStore> loggedUserStoreProvider;

    public IsLoggedUserIdUseCaseFactory(javax.inject.Provider<LoggedUserStore> loggedUserStoreProvider) {
        this.loggedUserStoreProvider = loggedUserStoreProvider;
    }

    @Override
    public IsLoggedUserIdUseCase get() {
        // Routes through provide, so injection and direct construction stay identical.
        return provide(this.loggedUserStoreProvider.get());
    }

    public static IsLoggedUserIdUseCase provide(LoggedUserStore loggedUserStore) {
        return new IsLoggedUserIdUseCase(loggedUserStore);
    }

    public static IsLoggedUserIdUseCaseFactory create(javax.inject.Provider<LoggedUserStore> loggedUserStoreProvider) {
        return new IsLoggedUserIdUseCaseFactory(loggedUserStoreProvider);
    }
}
