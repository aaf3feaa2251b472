/*
 * Supplies UserSearchDataSource instances to the PagedDataSourceFactory base through
 * getDataSourceProvider. getPagedUsers sets the page configuration and wraps this factory in a
 * LiveData of paged user lists.
 */
package app.syterio.jogu.core.domain.usersearch.datasource;

import androidx.lifecycle.LiveData;

import app.syterio.jogu.core.data.model.api.UserBase;
import app.syterio.jogu.core.domain.base.datasource.PagedDataSourceFactory;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import javax.inject.Provider;

public final class UserSearchPager extends PagedDataSourceFactory<UserSearchDataSource, Integer, UserBase> {
  private final Provider<UserSearchDataSource> dataSourceProvider;

  public UserSearchPager(Provider<UserSearchDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  protected Provider<UserSearchDataSource> getDataSourceProvider() {
    return dataSourceProvider;
  }

  public final LiveData<PagedList<UserBase>> getPagedUsers() {
    // 20 items per load, placeholders disabled
    PagedList.Config.Builder builder = new PagedList.Config.Builder();
    // Setting the initial hint equal to the page size makes the first load ask for 20 items,
    // instead of the library default of three pages.
    builder.setPageSize(20);
    builder.setInitialLoadSizeHint(20);
    builder.setEnablePlaceholders(false);
    PagedList.Config config = builder.build();
    // Each call builds a new LiveData with its own paged list, so callers should hold one result
    // rather than call this repeatedly.
    return new LivePagedListBuilder<>(this, config).build();
  }
}
