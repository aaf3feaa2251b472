package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.LoggedUserStore;

/**
 * Each get() builds a new IsLoggedUserIdUseCase from whatever LoggedUserStore the provider returns
 * then.
 */
public final class IsLoggedUserIdUseCaseFactory implements f.b.d_2<IsLoggedUserIdUseCase> {
    private final g.a.a<LoggedUserStore> loggedUserStoreProvider;

    public IsLoggedUserIdUseCaseFactory(g.a.a<LoggedUserStore> loggedUserStoreProvider) {
        this.loggedUserStoreProvider = loggedUserStoreProvider;
    }

    @Override
    public IsLoggedUserIdUseCase get() {
        return provide(this.loggedUserStoreProvider.get());
    }

    public static IsLoggedUserIdUseCase provide(LoggedUserStore loggedUserStore) {
        return new IsLoggedUserIdUseCase(loggedUserStore);
    }

    public static IsLoggedUserIdUseCaseFactory create(g.a.a<LoggedUserStore> loggedUserStoreProvider) {
        return new IsLoggedUserIdUseCaseFactory(loggedUserStoreProvider);
    }
}
