package app.syterio.jogu.core.domain.posts;

import app.syterio.jogu.common.ui.FeedFilter;
import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetPagedPostsUseCase from the API manager and the FeedFilter in feedFilterProvider; both
 * are resolved on every get(), so how FeedFilter is scoped decides whether filters are shared.
 */
public final class PostsRepositoryFactory
    implements Factory<GetPagedPostsUseCase> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FeedFilter> feedFilterProvider;

  public PostsRepositoryFactory(Provider<ApiManager> apiManagerProvider,
      Provider<FeedFilter> feedFilterProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.feedFilterProvider = feedFilterProvider;
  }

  @Override
  public GetPagedPostsUseCase get() {
    return newInstance(apiManagerProvider.get(), feedFilterProvider.get());
  }

  public static PostsRepositoryFactory create(Provider<ApiManager> apiManagerProvider,
      Provider<FeedFilter> feedFilterProvider) {
    return new PostsRepositoryFactory(apiManagerProvider, feedFilterProvider);
  }

  public static GetPagedPostsUseCase newInstance(ApiManager apiManager, FeedFilter feedFilter) {
    return new GetPagedPostsUseCase(apiManager, feedFilter);
  }
}
