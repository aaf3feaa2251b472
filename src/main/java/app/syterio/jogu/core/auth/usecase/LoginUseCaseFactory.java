package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.LoggedUserStore;
import app.syterio.jogu.core.data.store.TokenStore;
import app.syterio.jogu.core.api.ApiManager;

/**
 * LoginUseCase needs the API, the token store and the logged-user store. All three providers are
 * read on every get(), in that order.
 */
public final class LoginUseCaseFactory implements f.b.d_2<LoginUseCase> {
    private final g.a.a<ApiManager> apiManagerProvider;
    private final g.a.a<TokenStore> tokenStoreProvider;
    private final g.a.a<LoggedUserStore> loggedUserStoreProvider;

    public LoginUseCaseFactory(g.a.a<ApiManager> apiManagerProvider, g.a.a<TokenStore> tokenStoreProvider, g.a.a<LoggedUserStore> loggedUserStoreProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.loggedUserStoreProvider = loggedUserStoreProvider;
    }

    @Override
    public LoginUseCase get() {
        return provide(this.apiManagerProvider.get(), this.tokenStoreProvider.get(), this.loggedUserStoreProvider.get());
    }

    /**
     * Static form, used where all three dependencies are already at hand. The argument order
     * matches the LoginUseCase constructor.
     */
    public static LoginUseCase provide(ApiManager apiManager, TokenStore tokenStore, LoggedUserStore loggedUserStore) {
        return new LoginUseCase(apiManager, tokenStore, loggedUserStore);
    }

    public static LoginUseCaseFactory create(g.a.a<ApiManager> apiManagerProvider, g.a.a<TokenStore> tokenStoreProvider, g.a.a<LoggedUserStore> loggedUserStoreProvider) {
        return new LoginUseCaseFactory(apiManagerProvider, tokenStoreProvider, loggedUserStoreProvider);
    }
}
