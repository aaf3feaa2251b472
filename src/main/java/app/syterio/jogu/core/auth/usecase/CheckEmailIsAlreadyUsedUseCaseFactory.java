package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.api.ApiManager;

import f.b.d_2;

/**
 * Each get() builds a new CheckEmailIsAlreadyUsedUseCase from whatever ApiManager the provider
 * returns then.
 */
public final class CheckEmailIsAlreadyUsedUseCaseFactory implements d_2<CheckEmailIsAlreadyUsedUseCase> {
    private final g.a.a<ApiManager> apiManagerProvider;

    public CheckEmailIsAlreadyUsedUseCaseFactory(g.a.a<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public CheckEmailIsAlreadyUsedUseCase get() {
        return provide(this.apiManagerProvider.get());
    }

    public static CheckEmailIsAlreadyUsedUseCase provide(ApiManager apiManager) {
        return new CheckEmailIsAlreadyUsedUseCase(apiManager);
    }

    public static CheckEmailIsAlreadyUsedUseCaseFactory create(g.a.a<ApiManager> apiManagerProvider) {
        return new CheckEmailIsAlreadyUsedUseCaseFactory(apiManagerProvider);
    }
}
