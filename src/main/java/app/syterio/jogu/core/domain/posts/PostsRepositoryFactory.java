package app.syterio.jogu.core.domain.posts;

import app.syterio.jogu.common.ui.FeedFilter;
import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetPagedPostsUseCase from the API manager and the FeedFilter in commonUiProvider; both
 * are resolved on every get(), so how FeedFilter is scoped decides whether filters are shared.
 */
public final class PostsRepositoryFactory
    implements Factory<GetPagedPostsUseCase> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FeedFilter> commonUiProvider;

  public PostsRepositoryFactory(Provider<ApiManager> apiManagerProvider,
      Provider<FeedFilter> commonUiProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.commonUiProvider = commonUiProvider;
  }

  @Override
  public GetPagedPostsUseCase get() {
    return newInstance(apiManagerProvider.get(), commonUiProvider.get());
  }

  public static PostsRepositoryFactory create(Provider<ApiManager> apiManagerProvider,
      Provider<FeedFilter> commonUiProvider) {
    return new PostsRepositoryFactory(apiManagerProvider, commonUiProvider);
  }

  public static GetPagedPostsUseCase newInstance(ApiManager apiManager, FeedFilter commonUi) {
    return new GetPagedPostsUseCase(apiManager, commonUi);
  }
}
