/*
 * Dagger factory that hands the data source Provider itself, not a resolved instance, to
 * UserSearchPager. Each get returns a new pager sharing that same provider.
 */
package app.syterio.jogu.core.domain.usersearch.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchPager_Factory implements Factory<UserSearchPager> {
  private final Provider<UserSearchDataSource> dataSourceProvider;

  public UserSearchPager_Factory(Provider<UserSearchDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static UserSearchPager_Factory create(Provider<UserSearchDataSource> dataSourceProvider) {
    return new UserSearchPager_Factory(dataSourceProvider);
  }

  public static UserSearchPager newInstance(Provider<UserSearchDataSource> dataSourceProvider) {
    return new UserSearchPager(dataSourceProvider);
  }

  @Override
  public UserSearchPager get() {
    return newInstance(dataSourceProvider);
  }
}
