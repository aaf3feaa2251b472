package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.SkippedLoginStore;

/**
 * Each get() builds a new SkipLoginUseCase from whatever SkippedLoginStore the provider returns
 * then.
 */
public final class SkipLoginUseCaseFactory implements f.b.d_2<SkipLoginUseCase> {
    private final g.a.a<SkippedLoginStore> skippedLoginStoreProvider;

    public SkipLoginUseCaseFactory(g.a.a<SkippedLoginStore> skippedLoginStoreProvider) {
        this.skippedLoginStoreProvider = skippedLoginStoreProvider;
    }

    @Override
    public SkipLoginUseCase get() {
        return provide(this.skippedLoginStoreProvider.get());
    }

    public static SkipLoginUseCase provide(SkippedLoginStore skippedLoginStore) {
        return new SkipLoginUseCase(skippedLoginStore);
    }

    public static SkipLoginUseCaseFactory create(g.a.a<SkippedLoginStore> skippedLoginStoreProvider) {
        return new SkipLoginUseCaseFactory(skippedLoginStoreProvider);
    }
}
