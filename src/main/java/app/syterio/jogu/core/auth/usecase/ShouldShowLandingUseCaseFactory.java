/*
 * Dagger factory that builds a new ShouldShowLandingUseCase on each get(), fetching a
 * SkippedLoginStore and a TokenStore from their providers at that time. create() builds the
 * factory from the two providers, and provide() builds the use case directly. Both take the
 * skipped-login store first and the token store second, matching the use case constructor.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.SkippedLoginStore;
import app.syterio.jogu.core.data.store.TokenStore;

public final class ShouldShowLandingUseCaseFactory implements dagger.internal.Factory<ShouldShowLandingUseCase> {
    private final javax.inject.Provider<SkippedLoginStore> skippedLoginStoreProvider;
    private final javax.inject.Provider<TokenStore> tokenStoreProvider;

    public ShouldShowLandingUseCaseFactory(javax.inject.Provider<SkippedLoginStore> skippedLoginStoreProvider, javax.inject.Provider<TokenStore> tokenStoreProvider) {
        this.skippedLoginStoreProvider = skippedLoginStoreProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public ShouldShowLandingUseCase get() {
        return provide(this.skippedLoginStoreProvider.get(), this.tokenStoreProvider.get());
    }

    public static ShouldShowLandingUseCase provide(SkippedLoginStore skippedLoginStore, TokenStore tokenStore) {
        return new ShouldShowLandingUseCase(skippedLoginStore, tokenStore);
    }

    public static ShouldShowLandingUseCaseFactory create(javax.inject.Provider<SkippedLoginStore> skippedLoginStoreProvider, javax.inject.Provider<TokenStore> tokenStoreProvider) {
        return new ShouldShowLandingUseCaseFactory(skippedLoginStoreProvider, tokenStoreProvider);
    }
}
