/*
 * Dagger factory creating a new SkipLoginUseCase on each get() with the SkippedLoginStore its
 * provider returns at that moment. create() wraps a provider into the factory, and provide()
 * builds the use case from a store already resolved.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.SkippedLoginStore;

public final class SkipLoginUseCaseFactory implements dagger.internal.Factory<SkipLoginUseCase> {
    private final javax.inject.Provider<SkippedLoginStore> skippedLoginStoreProvider;

    public SkipLoginUseCaseFactory(javax.inject.Provider<SkippedLoginStore> skippedLoginStoreProvider) {
        this.skippedLoginStoreProvider = skippedLoginStoreProvider;
    }

    @Override
    public SkipLoginUseCase get() {
        return provide(this.skippedLoginStoreProvider.get());
    }

    public static SkipLoginUseCase provide(SkippedLoginStore skippedLoginStore) {
        return new SkipLoginUseCase(skippedLoginStore);
    }

    public static SkipLoginUseCaseFactory create(javax.inject.Provider<SkippedLoginStore> skippedLoginStoreProvider) {
        return new SkipLoginUseCaseFactory(skippedLoginStoreProvider);
    }
}
