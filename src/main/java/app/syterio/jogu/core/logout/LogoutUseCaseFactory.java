/*
 * Dagger factory that builds a LogoutUseCase around the LogoutStore its provider returns.
 */
package app.syterio.jogu.core.logout;

import app.syterio.jogu.core.data.store.LogoutStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCaseFactory
    implements Factory<LogoutUseCase> {
  private final Provider<LogoutStore> logoutStoreProvider;

  public LogoutUseCaseFactory(Provider<LogoutStore> logoutStoreProvider) {
    this.logoutStoreProvider = logoutStoreProvider;
  }

  /**
   * Resolves the store on every call, so each LogoutUseCase gets whatever instance the provider's
   * scope yields.
   */
  @Override
  public LogoutUseCase get() {
    return newInstance(logoutStoreProvider.get());
  }

  public static LogoutUseCaseFactory create(Provider<LogoutStore> logoutStoreProvider) {
    return new LogoutUseCaseFactory(logoutStoreProvider);
  }

  public static LogoutUseCase newInstance(LogoutStore logoutStore) {
    return new LogoutUseCase(logoutStore);
  }
}
