/*
 * Dagger factory that assembles a LoginUseCase from three dependencies: an ApiManager, a
 * TokenStore and a LoggedUserStore, each pulled from its own provider on every get(). create()
 * builds the factory from the three providers. provide() constructs the use case from already
 * resolved instances, in the order ApiManager, TokenStore, LoggedUserStore, which matches the
 * LoginUseCase constructor.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.LoggedUserStore;
import app.syterio.jogu.core.data.store.TokenStore;
import app.syterio.jogu.core.api.ApiManager;

public final class LoginUseCaseFactory implements dagger.internal.Factory<LoginUseCase> {
    private final javax.inject.Provider<ApiManager> apiManagerProvider;
    private final javax.inject.Provider<TokenStore> tokenStoreProvider;
    private final javax.inject.Provider<LoggedUserStore> loggedUserStoreProvider;

    public LoginUseCaseFactory(javax.inject.Provider<ApiManager> apiManagerProvider, javax.inject.Provider<TokenStore> tokenStoreProvider, javax.inject.Provider<LoggedUserStore> loggedUserStoreProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.loggedUserStoreProvider = loggedUserStoreProvider;
    }

    @Override
    public LoginUseCase get() {
        // All three providers are resolved on each call, in the order API manager, token store,
        // logged-user store, before the use case is built.
        return provide(this.apiManagerProvider.get(), this.tokenStoreProvider.get(), this.loggedUserStoreProvider.get());
    }

    public static LoginUseCase provide(ApiManager apiManager, TokenStore tokenStore, LoggedUserStore loggedUserStore) {
        return new LoginUseCase(apiManager, tokenStore, loggedUserStore);
    }

    public static LoginUseCaseFactory create(javax.inject.Provider<ApiManager> apiManagerProvider, javax.inject.Provider<TokenStore> tokenStoreProvider, javax.inject.Provider<LoggedUserStore> loggedUserStoreProvider) {
        return new LoginUseCaseFactory(apiManagerProvider, tokenStoreProvider, loggedUserStoreProvider);
    }
}
