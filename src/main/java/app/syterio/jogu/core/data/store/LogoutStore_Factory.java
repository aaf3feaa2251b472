/*
 * Dagger factory for LogoutStore that holds one provider per dependency. Each get asks all four
 * providers for instances in turn: tokens, skipped login, recent searches, then logged user. It
 * passes them to newInstance, which forwards them in the same order to the LogoutStore
 * constructor.
 */
package app.syterio.jogu.core.data.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutStore_Factory implements Factory<LogoutStore> {
  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<SkippedLoginStore> skippedLoginStoreProvider;

  private final Provider<RecentSearchesStore> recentSearchesStoreProvider;

  private final Provider<LoggedUserStore> loggedUserStoreProvider;

  public LogoutStore_Factory(Provider<TokenStore> tokenStoreProvider,
      Provider<SkippedLoginStore> skippedLoginStoreProvider,
      Provider<RecentSearchesStore> recentSearchesStoreProvider,
      Provider<LoggedUserStore> loggedUserStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.skippedLoginStoreProvider = skippedLoginStoreProvider;
    this.recentSearchesStoreProvider = recentSearchesStoreProvider;
    this.loggedUserStoreProvider = loggedUserStoreProvider;
  }

  /**
   * create only stores the four providers; nothing is resolved until get is called.
   */
  public static LogoutStore_Factory create(Provider<TokenStore> tokenStoreProvider,
      Provider<SkippedLoginStore> skippedLoginStoreProvider,
      Provider<RecentSearchesStore> recentSearchesStoreProvider,
      Provider<LoggedUserStore> loggedUserStoreProvider) {
    return new LogoutStore_Factory(tokenStoreProvider, skippedLoginStoreProvider,
        recentSearchesStoreProvider, loggedUserStoreProvider);
  }

  /**
   * newInstance lets a caller that already holds the four stores build a LogoutStore without going
   * through providers.
   */
  public static LogoutStore newInstance(TokenStore tokenStore, SkippedLoginStore skippedLoginStore,
      RecentSearchesStore recentSearchesStore, LoggedUserStore loggedUserStore) {
    return new LogoutStore(tokenStore, skippedLoginStore, recentSearchesStore, loggedUserStore);
  }

  @Override
  public LogoutStore get() {
    // The four parameter types all differ, so putting arguments in the wrong order fails to
    // compile rather than miswiring stores.
    return newInstance(tokenStoreProvider.get(), skippedLoginStoreProvider.get(), recentSearchesStoreProvider.get(), loggedUserStoreProvider.get());
  }
}
