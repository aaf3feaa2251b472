/*
 * Dagger factory that builds a SignupUseCase from an ApiManager, a TokenStore and a
 * LoggedUserStore. Each get() pulls one instance from every provider and hands them to the static
 * newInstance. Whether repeated calls share the same stores therefore depends on how those
 * providers are scoped.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.LoggedUserStore;
import app.syterio.jogu.core.data.store.TokenStore;
import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupUseCaseFactory
    implements Factory<SignupUseCase> {
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<TokenStore> tokenStoreProvider;
  private final Provider<LoggedUserStore> loggedUserStoreProvider;

  public SignupUseCaseFactory(Provider<ApiManager> apiManagerProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<LoggedUserStore> loggedUserStoreProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.loggedUserStoreProvider = loggedUserStoreProvider;
  }

  /**
   * Resolves all three providers on every call, so nothing is cached in this factory between
   * calls.
   */
  @Override
  public SignupUseCase get() {
    return newInstance(apiManagerProvider.get(), tokenStoreProvider.get(), loggedUserStoreProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() runs.
   */
  public static SignupUseCaseFactory create(Provider<ApiManager> apiManagerProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<LoggedUserStore> loggedUserStoreProvider) {
    return new SignupUseCaseFactory(apiManagerProvider, tokenStoreProvider, loggedUserStoreProvider);
  }

  /**
   * Argument order must match the SignupUseCase constructor: API manager, token store, then
   * logged-user store.
   */
  public static SignupUseCase newInstance(ApiManager apiManager, TokenStore tokenStore, LoggedUserStore loggedUserStore) {
    return new SignupUseCase(apiManager, tokenStore, loggedUserStore);
  }
}
