package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.LoggedUserStore;

/**
 * Each get() builds a new GetLoggedUserIdUseCase from whatever LoggedUserStore the provider
 * returns then.
 */
public final class GetLoggedUserIdUseCaseFactory implements f.b.d_2<GetLoggedUserIdUseCase> {
    private final g.a.a<LoggedUserStore> loggedUserStoreProvider;

    public GetLoggedUserIdUseCaseFactory(g.a.a<LoggedUserStore> loggedUserStoreProvider) {
        this.loggedUserStoreProvider = loggedUserStoreProvider;
    }

    @Override
    public GetLoggedUserIdUseCase get() {
        return provide(this.loggedUserStoreProvider.get());
    }

    public static GetLoggedUserIdUseCase provide(LoggedUserStore loggedUserStore) {
        return new GetLoggedUserIdUseCase(loggedUserStore);
    }

    public static GetLoggedUserIdUseCaseFactory create(g.a.a<LoggedUserStore> loggedUserStoreProvider) {
        return new GetLoggedUserIdUseCaseFactory(loggedUserStoreProvider);
    }
}
