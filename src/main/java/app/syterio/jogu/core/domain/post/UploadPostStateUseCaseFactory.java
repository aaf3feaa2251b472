/*
 * Dagger factory that builds an UploadPostStateUseCase around the UploadPostStateStore its
 * provider returns. Because each get() resolves the store anew, whether all use case instances
 * watch the same store depends on that provider's scope.
 */
package app.syterio.jogu.core.domain.post;

import app.syterio.jogu.core.data.store.UploadPostStateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPostStateUseCaseFactory
    implements Factory<UploadPostStateUseCase> {
  private final Provider<UploadPostStateStore> uploadPostStateStoreProvider;

  public UploadPostStateUseCaseFactory(Provider<UploadPostStateStore> uploadPostStateStoreProvider) {
    this.uploadPostStateStoreProvider = uploadPostStateStoreProvider;
  }

  @Override
  public UploadPostStateUseCase get() {
    return newInstance(uploadPostStateStoreProvider.get());
  }

  /**
   * Only wraps the provider; the store is not resolved until get() runs.
   */
  public static UploadPostStateUseCaseFactory create(
      Provider<UploadPostStateStore> uploadPostStateStoreProvider) {
    return new UploadPostStateUseCaseFactory(uploadPostStateStoreProvider);
  }

  public static UploadPostStateUseCase newInstance(UploadPostStateStore uploadPostStateStore) {
    return new UploadPostStateUseCase(uploadPostStateStore);
  }
}
