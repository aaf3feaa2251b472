/*
 * Dagger factory that creates a new MyProfileRefreshUseCase around the provided
 * ShouldRefreshContentStore on every get call. create wraps the provider, and newInstance calls
 * the constructor directly.
 */
package app.syterio.jogu.core.usecase.refresh;

import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileRefreshUseCaseFactory implements Factory<MyProfileRefreshUseCase> {

  private final Provider<ShouldRefreshContentStore> storeProvider;

  public MyProfileRefreshUseCaseFactory(Provider<ShouldRefreshContentStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MyProfileRefreshUseCase get() {
    // The store provider is queried each time, so whether use cases share one store depends on its
    // scoping.
    return newInstance(storeProvider.get());
  }

  public static MyProfileRefreshUseCaseFactory create(
      Provider<ShouldRefreshContentStore> storeProvider) {
    return new MyProfileRefreshUseCaseFactory(storeProvider);
  }

  public static MyProfileRefreshUseCase newInstance(ShouldRefreshContentStore store) {
    return new MyProfileRefreshUseCase(store);
  }
}
