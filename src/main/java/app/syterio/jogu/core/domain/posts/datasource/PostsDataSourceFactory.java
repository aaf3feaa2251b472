/*
 * Dagger factory that creates a PostsDataSource around a GetPagedPostsUseCase. The use case is
 * resolved from its provider at each get(), so every data source built here gets whatever instance
 * that provider returns at the time.
 */
package app.syterio.jogu.core.domain.posts.datasource;

import app.syterio.jogu.core.domain.posts.GetPagedPostsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsDataSourceFactory
    implements Factory<PostsDataSource> {
  private final Provider<GetPagedPostsUseCase> getPagedPostsUseCaseProvider;

  public PostsDataSourceFactory(Provider<GetPagedPostsUseCase> getPagedPostsUseCaseProvider) {
    this.getPagedPostsUseCaseProvider = getPagedPostsUseCaseProvider;
  }

  @Override
  public PostsDataSource get() {
    // One provider call per data source. A new PostsDataSource is constructed on every call, even
    // if the provider returns a shared use case.
    return newInstance(getPagedPostsUseCaseProvider.get());
  }

  public static PostsDataSourceFactory create(Provider<GetPagedPostsUseCase> getPagedPostsUseCaseProvider) {
    return new PostsDataSourceFactory(getPagedPostsUseCaseProvider);
  }

  public static PostsDataSource newInstance(GetPagedPostsUseCase getPagedPostsUseCase) {
    return new PostsDataSource(getPagedPostsUseCase);
  }
}
