package app.syterio.jogu.core.hashtag.search;

import app.syterio.jogu.core.api.ApiManager;

import f.b.d_2;

/**
 * Each get() builds a new GetPostsForHashtagSearchUseCase from whatever ApiManager the provider
 * returns then.
 */
public final class HashtagSearchUseCaseFactory implements d_2<GetPostsForHashtagSearchUseCase> {
    private final g.a.a<ApiManager> apiManagerProvider;

    public HashtagSearchUseCaseFactory(g.a.a<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GetPostsForHashtagSearchUseCase get() {
        return provide(this.apiManagerProvider.get());
    }

    public static GetPostsForHashtagSearchUseCase provide(ApiManager apiManager) {
        return new GetPostsForHashtagSearchUseCase(apiManager);
    }

    public static HashtagSearchUseCaseFactory create(g.a.a<ApiManager> apiManagerProvider) {
        return new HashtagSearchUseCaseFactory(apiManagerProvider);
    }
}
