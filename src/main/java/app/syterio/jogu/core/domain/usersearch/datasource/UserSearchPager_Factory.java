package app.syterio.jogu.core.domain.usersearch.datasource;

import f.b.d_2;

import g.a.a;

/**
 * Injection factory. It passes the provider on without calling it, so the pager creates its data
 * sources later.
 */
public final class UserSearchPager_Factory implements d_2<UserSearchPager> {
  private final a<UserSearchDataSource> dataSourceProvider;

  public UserSearchPager_Factory(a<UserSearchDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static UserSearchPager_Factory create(a<UserSearchDataSource> dataSourceProvider) {
    return new UserSearchPager_Factory(dataSourceProvider);
  }

  public static UserSearchPager newInstance(a<UserSearchDataSource> dataSourceProvider) {
    return new UserSearchPager(dataSourceProvider);
  }

  @Override
  public UserSearchPager get() {
    return newInstance(dataSourceProvider);
  }
}
