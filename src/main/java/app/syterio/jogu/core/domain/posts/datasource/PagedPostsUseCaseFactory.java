/*
 * Dagger factory for PagedPostsUseCase.
 */
package app.syterio.jogu.core.domain.posts.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedPostsUseCaseFactory
    implements Factory<PagedPostsUseCase> {
  private final Provider<PostsDataSource> postsDataSourceProvider;

  public PagedPostsUseCaseFactory(Provider<PostsDataSource> postsDataSourceProvider) {
    this.postsDataSourceProvider = postsDataSourceProvider;
  }

  @Override
  public PagedPostsUseCase get() {
    // The provider itself is passed on without calling get(). This lets PagedPostsUseCase resolve
    // PostsDataSource instances later rather than at construction, unlike the other factories
    // here, which resolve their providers immediately.
    return newInstance(postsDataSourceProvider);
  }

  public static PagedPostsUseCaseFactory create(Provider<PostsDataSource> postsDataSourceProvider) {
    return new PagedPostsUseCaseFactory(postsDataSourceProvider);
  }

  public static PagedPostsUseCase newInstance(Provider<PostsDataSource> postsDataSourceProvider) {
    return new PagedPostsUseCase(postsDataSourceProvider);
  }
}
