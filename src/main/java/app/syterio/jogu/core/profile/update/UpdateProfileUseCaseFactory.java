package app.syterio.jogu.core.profile.update;

import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;
import app.syterio.jogu.core.image.ImagePartFactory;
import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() reads all three providers once and builds a new UpdateProfileUseCase
 * from whatever they supply at that moment.
 */
public final class UpdateProfileUseCaseFactory implements Factory<UpdateProfileUseCase> {

  private final Provider<ShouldRefreshContentStore> storeProvider;

  private final Provider<ImagePartFactory> profileRepositoryProvider;

  private final Provider<ApiManager> userRepositoryProvider;

  public UpdateProfileUseCaseFactory(Provider<ShouldRefreshContentStore> storeProvider,
      Provider<ImagePartFactory> profileRepositoryProvider,
      Provider<ApiManager> userRepositoryProvider) {
    this.storeProvider = storeProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    return newInstance(storeProvider.get(), profileRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateProfileUseCaseFactory create(
      Provider<ShouldRefreshContentStore> storeProvider,
      Provider<ImagePartFactory> profileRepositoryProvider,
      Provider<ApiManager> userRepositoryProvider) {
    return new UpdateProfileUseCaseFactory(storeProvider, profileRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Arguments go in UpdateProfileUseCase constructor order: refresh store, ImagePartFactory, then
   * ApiManager. Go by the types here, not the parameter names.
   */
  public static UpdateProfileUseCase newInstance(ShouldRefreshContentStore store,
      ImagePartFactory profileRepository, ApiManager userRepository) {
    return new UpdateProfileUseCase(store, profileRepository, userRepository);
  }
}
