/*
 * Builds TokenAuthenticator instances from providers. get resolves the application, logout store
 * and token store at call time but passes the ApiManager provider itself, unresolved. create wraps
 * the four providers, and newInstance constructs directly from resolved values.
 */
package app.syterio.jogu.core.network.auth;

import android.app.Application;

import app.syterio.jogu.core.data.store.LogoutStore;
import app.syterio.jogu.core.data.store.TokenStore;
import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<Application> application;
  private final Provider<LogoutStore> logoutStore;
  private final Provider<TokenStore> tokenStore;
  private final Provider<ApiManager> apiManagerProvider;

  public TokenAuthenticator_Factory(
      Provider<Application> application,
      Provider<LogoutStore> logoutStore,
      Provider<TokenStore> tokenStore,
      Provider<ApiManager> apiManagerProvider) {
    this.application = application;
    this.logoutStore = logoutStore;
    this.tokenStore = tokenStore;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The ApiManager provider is passed on as it is, so the API manager is fetched only when
    // refreshTokens actually runs a refresh.
    return newInstance(
        application.get(), logoutStore.get(), tokenStore.get(), apiManagerProvider
        );
  }

  public static TokenAuthenticator_Factory create(
      Provider<Application> application,
      Provider<LogoutStore> logoutStore,
      Provider<TokenStore> tokenStore,
      Provider<ApiManager> apiManagerProvider) {
    return new TokenAuthenticator_Factory(
        application, logoutStore, tokenStore, apiManagerProvider
        );
  }

  /**
   * Each call returns a new authenticator; nothing is cached in this factory.
   */
  public static TokenAuthenticator newInstance(
      Application application,
      LogoutStore logoutStore,
      TokenStore tokenStore,
      Provider<ApiManager> apiManagerProvider) {
    return new TokenAuthenticator(
        application, logoutStore, tokenStore, apiManagerProvider
        );
  }
}
