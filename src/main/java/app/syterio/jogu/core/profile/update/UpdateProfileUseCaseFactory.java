/*
 * Dagger factory that builds UpdateProfileUseCase from three injected providers: a
 * ShouldRefreshContentStore, an ImagePartFactory and an ApiManager. create wraps the providers,
 * and get resolves each one and hands the results to newInstance, which calls the use case
 * constructor directly. Nothing is cached here, so every get call yields a new use case.
 */
package app.syterio.jogu.core.profile.update;

import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;
import app.syterio.jogu.core.image.ImagePartFactory;
import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileUseCaseFactory implements Factory<UpdateProfileUseCase> {

  private final Provider<ShouldRefreshContentStore> refreshContentStoreProvider;

  private final Provider<ImagePartFactory> imagePartFactoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public UpdateProfileUseCaseFactory(Provider<ShouldRefreshContentStore> refreshContentStoreProvider,
      Provider<ImagePartFactory> imagePartFactoryProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.refreshContentStoreProvider = refreshContentStoreProvider;
    this.imagePartFactoryProvider = imagePartFactoryProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // The providers are resolved left to right, store first, and are asked again on every get
    // call. Any sharing of the dependencies therefore depends on how the providers themselves are
    // scoped.
    return newInstance(refreshContentStoreProvider.get(), imagePartFactoryProvider.get(), apiManagerProvider.get());
  }

  public static UpdateProfileUseCaseFactory create(
      Provider<ShouldRefreshContentStore> refreshContentStoreProvider,
      Provider<ImagePartFactory> imagePartFactoryProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new UpdateProfileUseCaseFactory(refreshContentStoreProvider, imagePartFactoryProvider, apiManagerProvider);
  }

  /**
   * Arguments go in UpdateProfileUseCase constructor order: refresh store, ImagePartFactory, then
   * ApiManager.
   */
  public static UpdateProfileUseCase newInstance(ShouldRefreshContentStore refreshContentStore,
      ImagePartFactory imagePartFactory, ApiManager apiManager) {
    return new UpdateProfileUseCase(refreshContentStore, imagePartFactory, apiManager);
  }
}
