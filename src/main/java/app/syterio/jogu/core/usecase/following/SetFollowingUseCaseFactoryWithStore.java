package app.syterio.jogu.core.usecase.following;

import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;
import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SetFollowingUseCase, which needs both the refresh store and the ApiManager.
 * Each get() reads both providers and builds a new use case.
 */
public final class SetFollowingUseCaseFactoryWithStore implements Factory<SetFollowingUseCase> {

  private final Provider<ShouldRefreshContentStore> storeProvider;

  private final Provider<ApiManager> userRepositoryProvider;

  public SetFollowingUseCaseFactoryWithStore(Provider<ShouldRefreshContentStore> storeProvider,
      Provider<ApiManager> userRepositoryProvider) {
    this.storeProvider = storeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetFollowingUseCase get() {
    return newInstance(storeProvider.get(), userRepositoryProvider.get());
  }

  public static SetFollowingUseCaseFactoryWithStore create(
      Provider<ShouldRefreshContentStore> storeProvider,
      Provider<ApiManager> userRepositoryProvider) {
    return new SetFollowingUseCaseFactoryWithStore(storeProvider, userRepositoryProvider);
  }

  /**
   * Arguments go in constructor order: the store first, then the ApiManager.
   */
  public static SetFollowingUseCase newInstance(ShouldRefreshContentStore store,
      ApiManager userRepository) {
    return new SetFollowingUseCase(store, userRepository);
  }
}
