package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.SkippedLoginStore;
import app.syterio.jogu.core.data.store.TokenStore;

/**
 * Each get() reads both providers and builds a new ShouldShowLandingUseCase.
 */
public final class ShouldShowLandingUseCaseFactory implements f.b.d_2<ShouldShowLandingUseCase> {
    private final g.a.a<SkippedLoginStore> skippedLoginStoreProvider;
    private final g.a.a<TokenStore> tokenStoreProvider;

    public ShouldShowLandingUseCaseFactory(g.a.a<SkippedLoginStore> skippedLoginStoreProvider, g.a.a<TokenStore> tokenStoreProvider) {
        this.skippedLoginStoreProvider = skippedLoginStoreProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public ShouldShowLandingUseCase get() {
        return provide(this.skippedLoginStoreProvider.get(), this.tokenStoreProvider.get());
    }

    /**
     * Static form. Its argument order, skipped-login store then token store, must match the
     * ShouldShowLandingUseCase constructor.
     */
    public static ShouldShowLandingUseCase provide(SkippedLoginStore skippedLoginStore, TokenStore tokenStore) {
        return new ShouldShowLandingUseCase(skippedLoginStore, tokenStore);
    }

    public static ShouldShowLandingUseCaseFactory create(g.a.a<SkippedLoginStore> skippedLoginStoreProvider, g.a.a<TokenStore> tokenStoreProvider) {
        return new ShouldShowLandingUseCaseFactory(skippedLoginStoreProvider, tokenStoreProvider);
    }
}
