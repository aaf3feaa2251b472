/*
 * Clears locally stored session state in one call by delegating to four stores: tokens, the
 * skipped-login flag, recent searches and the logged user id.
 */
package app.syterio.jogu.core.data.store;

public final class LogoutStore {
  private final LoggedUserStore loggedUserStore;
  private final RecentSearchesStore recentSearchesStore;
  private final SkippedLoginStore skippedLoginStore;
  private final TokenStore tokenStore;

  public LogoutStore(TokenStore tokenStore, SkippedLoginStore skippedLoginStore, RecentSearchesStore recentSearchesStore, LoggedUserStore loggedUserStore) {
    this.tokenStore = tokenStore;
    this.skippedLoginStore = skippedLoginStore;
    this.recentSearchesStore = recentSearchesStore;
    this.loggedUserStore = loggedUserStore;
  }

  /**
   * The steps run in this fixed order with no exception handling, so a throw in one leaves the
   * stores after it untouched.
   */
  public final void performLogout() {
    this.tokenStore.removeTokens();
    this.skippedLoginStore.removeSkipped();
    this.recentSearchesStore.removeRecentSearches();
    this.loggedUserStore.removeLoggedUserId();
  }
}
