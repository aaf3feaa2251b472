package app.syterio.jogu.core.domain.posts.datasource;

import app.syterio.jogu.core.domain.posts.GetPagedPostsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves the GetPagedPostsUseCase again and wraps it in a new PostsDataSource.
 */
public final class PostsDataSourceFactory
    implements Factory<PostsDataSource> {
  private final Provider<GetPagedPostsUseCase> postsRepositoryProvider;

  public PostsDataSourceFactory(Provider<GetPagedPostsUseCase> postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  @Override
  public PostsDataSource get() {
    return newInstance(postsRepositoryProvider.get());
  }

  public static PostsDataSourceFactory create(Provider<GetPagedPostsUseCase> postsRepositoryProvider) {
    return new PostsDataSourceFactory(postsRepositoryProvider);
  }

  public static PostsDataSource newInstance(GetPagedPostsUseCase postsRepository) {
    return new PostsDataSource(postsRepository);
  }
}
