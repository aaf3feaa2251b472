/*
 * Dagger factory that builds a new GetPostUseCase on each get(). It uses the ApiManager its
 * provider returns at that moment.
 */
package app.syterio.jogu.core.domain.post;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostUseCaseFactory
    implements Factory<GetPostUseCase> {
  private final Provider<ApiManager> apiManagerProvider;

  public GetPostUseCaseFactory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetPostUseCase get() {
    return newInstance(apiManagerProvider.get());
  }

  /**
   * Only stores the provider; no ApiManager is resolved until get() is called.
   */
  public static GetPostUseCaseFactory create(Provider<ApiManager> apiManagerProvider) {
    return new GetPostUseCaseFactory(apiManagerProvider);
  }

  public static GetPostUseCase newInstance(ApiManager apiManager) {
    return new GetPostUseCase(apiManager);
  }
}
