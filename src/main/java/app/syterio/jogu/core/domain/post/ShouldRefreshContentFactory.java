/*
 * Dagger factory that creates a LikeOrUnlikePostUseCase, wiring in a ShouldRefreshContentStore and
 * an ApiManager. Each get() resolves both providers anew and passes them to the static
 * newInstance. Whether the store is shared between use case instances depends on how its provider
 * is scoped.
 */
package app.syterio.jogu.core.domain.post;

import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;
import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldRefreshContentFactory
    implements Factory<LikeOrUnlikePostUseCase> {
  private final Provider<ShouldRefreshContentStore> shouldRefreshContentStoreProvider;
  private final Provider<ApiManager> apiManagerProvider;

  public ShouldRefreshContentFactory(Provider<ShouldRefreshContentStore> shouldRefreshContentStoreProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.shouldRefreshContentStoreProvider = shouldRefreshContentStoreProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public LikeOrUnlikePostUseCase get() {
    return newInstance(shouldRefreshContentStoreProvider.get(), apiManagerProvider.get());
  }

  public static ShouldRefreshContentFactory create(
      Provider<ShouldRefreshContentStore> shouldRefreshContentStoreProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new ShouldRefreshContentFactory(shouldRefreshContentStoreProvider, apiManagerProvider);
  }

  /**
   * The store comes first and the API manager second, matching the LikeOrUnlikePostUseCase
   * constructor. Swapping them would not compile, since the two types differ.
   */
  public static LikeOrUnlikePostUseCase newInstance(ShouldRefreshContentStore shouldRefreshContentStore,
      ApiManager apiManager) {
    return new LikeOrUnlikePostUseCase(shouldRefreshContentStore, apiManager);
  }
}
