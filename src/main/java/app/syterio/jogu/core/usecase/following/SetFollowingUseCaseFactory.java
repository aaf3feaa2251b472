package app.syterio.jogu.core.usecase.following;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new GetUserProfileUseCase around the ApiManager the provider
 * supplies at that moment.
 */
public final class SetFollowingUseCaseFactory implements Factory<GetUserProfileUseCase> {

  private final Provider<ApiManager> storeProvider;

  public SetFollowingUseCaseFactory(Provider<ApiManager> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    return newInstance(storeProvider.get());
  }

  public static SetFollowingUseCaseFactory create(Provider<ApiManager> storeProvider) {
    return new SetFollowingUseCaseFactory(storeProvider);
  }

  public static GetUserProfileUseCase newInstance(ApiManager apiManager) {
    return new GetUserProfileUseCase(apiManager);
  }
}
