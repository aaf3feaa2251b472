/*
 * Dagger factory that returns a new GetUserProfileUseCase built from an ApiManager on each get
 * call. create wraps the provider, and newInstance calls the constructor directly.
 */
package app.syterio.jogu.core.usecase.following;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFollowingUseCaseFactory implements Factory<GetUserProfileUseCase> {

  private final Provider<ApiManager> apiManagerProvider;

  public SetFollowingUseCaseFactory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    // The ApiManager provider is asked again on every call.
    return newInstance(apiManagerProvider.get());
  }

  public static SetFollowingUseCaseFactory create(Provider<ApiManager> apiManagerProvider) {
    return new SetFollowingUseCaseFactory(apiManagerProvider);
  }

  public static GetUserProfileUseCase newInstance(ApiManager apiManager) {
    return new GetUserProfileUseCase(apiManager);
  }
}
