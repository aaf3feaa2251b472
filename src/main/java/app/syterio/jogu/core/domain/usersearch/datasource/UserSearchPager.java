package app.syterio.jogu.core.domain.usersearch.datasource;

import androidx.lifecycle.LiveData;

import app.syterio.jogu.core.data.model.api.UserBase;
import app.syterio.jogu.core.domain.base.datasource.PagedDataSourceFactory;

import d.p.f_2;
import d.p.h_2;

import javax.inject.Provider;

/**
 * Paging factory for user search results keyed by Integer. Each data source comes from the
 * injected provider.
 */
public final class UserSearchPager extends PagedDataSourceFactory<UserSearchDataSource, Integer, UserBase> {
  private final Provider<UserSearchDataSource> dataSourceProvider;

  public UserSearchPager(Provider<UserSearchDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  protected Provider<UserSearchDataSource> getDataSourceProvider() {
    return dataSourceProvider;
  }

  public final LiveData<h_2<UserBase>> getPagedUsers() {
    // 20 items per load, placeholders disabled
    h_2.f_2.a builder = new h_2.f_2.a();
    builder.d(20);
    builder.c(20);
    builder.b(false);
    h_2.f_2 config = builder.a();
    // Each call builds a new stream, so a caller should keep one result instead of calling this
    // again.
    LiveData data = new f_2<>(this, config).a();
    return data;
  }
}
