package app.syterio.jogu.core.data.store;

import f.b.d_2;

import g.a.a;

/**
 * Injection factory for LogoutStore. Each get() resolves all four providers and returns a new
 * instance.
 */
public final class LogoutStore_Factory implements d_2<LogoutStore> {
  private final a<TokenStore> tokenStoreProvider;

  private final a<SkippedLoginStore> skippedLoginStoreProvider;

  private final a<RecentSearchesStore> recentSearchesStoreProvider;

  private final a<LoggedUserStore> loggedUserStoreProvider;

  public LogoutStore_Factory(a<TokenStore> tokenStoreProvider,
      a<SkippedLoginStore> skippedLoginStoreProvider,
      a<RecentSearchesStore> recentSearchesStoreProvider,
      a<LoggedUserStore> loggedUserStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.skippedLoginStoreProvider = skippedLoginStoreProvider;
    this.recentSearchesStoreProvider = recentSearchesStoreProvider;
    this.loggedUserStoreProvider = loggedUserStoreProvider;
  }

  public static LogoutStore_Factory create(a<TokenStore> tokenStoreProvider,
      a<SkippedLoginStore> skippedLoginStoreProvider,
      a<RecentSearchesStore> recentSearchesStoreProvider,
      a<LoggedUserStore> loggedUserStoreProvider) {
    return new LogoutStore_Factory(tokenStoreProvider, skippedLoginStoreProvider,
        recentSearchesStoreProvider, loggedUserStoreProvider);
  }

  /**
   * Parameter order follows the LogoutStore constructor, which differs from the order of that
   * class's fields.
   */
  public static LogoutStore newInstance(TokenStore tokenStore, SkippedLoginStore skippedLoginStore,
      RecentSearchesStore recentSearchesStore, LoggedUserStore loggedUserStore) {
    return new LogoutStore(tokenStore, skippedLoginStore, recentSearchesStore, loggedUserStore);
  }

  @Override
  public LogoutStore get() {
    return newInstance(tokenStoreProvider.get(), skippedLoginStoreProvider.get(), recentSearchesStoreProvider.get(), loggedUserStoreProvider.get());
  }
}
