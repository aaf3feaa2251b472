/*
 * Builds a new AuthHeaderInterceptor on each get call, taking the token store from its provider at
 * that moment; create wraps the provider, and newInstance builds directly from a store.
 */
package app.syterio.jogu.core.network.auth;

import app.syterio.jogu.core.data.store.TokenStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthHeaderInterceptor_Factory implements Factory<AuthHeaderInterceptor> {
  private final Provider<TokenStore> tokenStore;

  public AuthHeaderInterceptor_Factory(Provider<TokenStore> tokenStore) {
    this.tokenStore = tokenStore;
  }

  @Override
  public AuthHeaderInterceptor get() {
    return newInstance(tokenStore.get());
  }

  public static AuthHeaderInterceptor_Factory create(Provider<TokenStore> tokenStore) {
    return new AuthHeaderInterceptor_Factory(tokenStore);
  }

  public static AuthHeaderInterceptor newInstance(TokenStore tokenStore) {
    return new AuthHeaderInterceptor(tokenStore);
  }
}
