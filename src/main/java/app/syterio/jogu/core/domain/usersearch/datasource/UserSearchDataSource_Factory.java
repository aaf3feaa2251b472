/*
 * Dagger factory that builds a UserSearchDataSource from a users-for-search use case and a
 * MutableLiveData holding the query string. Each get resolves both providers again. Whether data
 * sources share one query LiveData therefore depends on what queryProvider returns.
 */
package app.syterio.jogu.core.domain.usersearch.datasource;

import androidx.lifecycle.MutableLiveData;

import app.syterio.jogu.core.usecase.user.GetUsersForSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchDataSource_Factory implements Factory<UserSearchDataSource> {
  private final Provider<GetUsersForSearchUseCase> getUsersForSearchUseCaseProvider;

  private final Provider<MutableLiveData<String>> queryProvider;

  public UserSearchDataSource_Factory(
      Provider<GetUsersForSearchUseCase> getUsersForSearchUseCaseProvider, Provider<MutableLiveData<String>> queryProvider) {
    this.getUsersForSearchUseCaseProvider = getUsersForSearchUseCaseProvider;
    this.queryProvider = queryProvider;
  }

  public static UserSearchDataSource_Factory create(
      Provider<GetUsersForSearchUseCase> getUsersForSearchUseCaseProvider, Provider<MutableLiveData<String>> queryProvider) {
    return new UserSearchDataSource_Factory(getUsersForSearchUseCaseProvider, queryProvider);
  }

  /**
   * newInstance skips the providers for callers that already hold both dependencies.
   */
  public static UserSearchDataSource newInstance(GetUsersForSearchUseCase getUsersForSearchUseCase, MutableLiveData<String> query) {
    return new UserSearchDataSource(getUsersForSearchUseCase, query);
  }

  @Override
  public UserSearchDataSource get() {
    // A new data source is built on every call, pairing whatever the two providers currently
    // return.
    return newInstance(getUsersForSearchUseCaseProvider.get(), queryProvider.get());
  }
}
