package app.syterio.jogu.core.domain.usersearch.datasource;

import androidx.lifecycle.MutableLiveData;

import app.syterio.jogu.core.usecase.user.GetUsersForSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory for UserSearchDataSource.
 */
public final class UserSearchDataSource_Factory implements Factory<UserSearchDataSource> {
  private final Provider<GetUsersForSearchUseCase> repositoryProvider;

  private final Provider<MutableLiveData<String>> queryProvider;

  public UserSearchDataSource_Factory(
      Provider<GetUsersForSearchUseCase> repositoryProvider, Provider<MutableLiveData<String>> queryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.queryProvider = queryProvider;
  }

  public static UserSearchDataSource_Factory create(
      Provider<GetUsersForSearchUseCase> repositoryProvider, Provider<MutableLiveData<String>> queryProvider) {
    return new UserSearchDataSource_Factory(repositoryProvider, queryProvider);
  }

  public static UserSearchDataSource newInstance(GetUsersForSearchUseCase repository, MutableLiveData<String> query) {
    return new UserSearchDataSource(repository, query);
  }

  @Override
  public UserSearchDataSource get() {
    // Unlike the pager factory, this one reads both providers on every get(), so each data source
    // gets the current use case and query holder.
    return newInstance(repositoryProvider.get(), queryProvider.get());
  }
}
