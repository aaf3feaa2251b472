/*
 * Dagger factory for SetFollowingUseCase, which needs both a ShouldRefreshContentStore and an
 * ApiManager. get resolves both providers and passes them to newInstance, which calls the use case
 * constructor. Nothing is cached, so each get returns a new instance.
 */
package app.syterio.jogu.core.usecase.following;

import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;
import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFollowingUseCaseFactoryWithStore implements Factory<SetFollowingUseCase> {

  private final Provider<ShouldRefreshContentStore> refreshContentStoreProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public SetFollowingUseCaseFactoryWithStore(Provider<ShouldRefreshContentStore> refreshContentStoreProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.refreshContentStoreProvider = refreshContentStoreProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SetFollowingUseCase get() {
    return newInstance(refreshContentStoreProvider.get(), apiManagerProvider.get());
  }

  public static SetFollowingUseCaseFactoryWithStore create(
      Provider<ShouldRefreshContentStore> refreshContentStoreProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new SetFollowingUseCaseFactoryWithStore(refreshContentStoreProvider, apiManagerProvider);
  }

  /**
   * Argument order follows the SetFollowingUseCase constructor, store first and then ApiManager.
   * get passes its resolved providers in that same order.
   */
  public static SetFollowingUseCase newInstance(ShouldRefreshContentStore refreshContentStore,
      ApiManager apiManager) {
    return new SetFollowingUseCase(refreshContentStore, apiManager);
  }
}
