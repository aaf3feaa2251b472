/*
 * Dagger factory that builds a new RefreshContentUseCase from the provided
 * ShouldRefreshContentStore on each get call, through the static newInstance. create is the static
 * way to wrap the provider.
 */
package app.syterio.jogu.core.usecase.refresh;

import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshContentUseCaseFactory implements Factory<RefreshContentUseCase> {

  private final Provider<ShouldRefreshContentStore> storeProvider;

  public RefreshContentUseCaseFactory(Provider<ShouldRefreshContentStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RefreshContentUseCase get() {
    // Asking the provider on each call leaves any sharing of the store to its scoping.
    return newInstance(storeProvider.get());
  }

  public static RefreshContentUseCaseFactory create(
      Provider<ShouldRefreshContentStore> storeProvider) {
    return new RefreshContentUseCaseFactory(storeProvider);
  }

  public static RefreshContentUseCase newInstance(ShouldRefreshContentStore store) {
    return new RefreshContentUseCase(store);
  }
}
