/*
 * Dagger factory that builds a new HasTokensUseCase on each get() from the TokenStore its provider
 * returns at that moment. create() builds the factory from a provider, and provide() builds the
 * use case from a store already in hand.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.TokenStore;

public final class HasTokensUseCaseFactory implements dagger.internal.Factory<HasTokensUseCase> {
    private final javax.inject.Provider<TokenStore> tokenStoreProvider;

    public HasTokensUseCaseFactory(javax.inject.Provider<TokenStore> tokenStoreProvider) {
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public HasTokensUseCase get() {
        return provide(this.tokenStoreProvider.get());
    }

    public static HasTokensUseCase provide(TokenStore tokenStore) {
        return new HasTokensUseCase(tokenStore);
    }

    public static HasTokensUseCaseFactory create(javax.inject.Provider<TokenStore> tokenStoreProvider) {
        return new HasTokensUseCaseFactory(tokenStoreProvider);
    }
}
