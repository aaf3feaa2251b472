package app.syterio.jogu.core.hashtag.posts;

import app.syterio.jogu.core.api.ApiManager;

import f.b.d_2;

/**
 * Each get() builds a new GetDesignsForHashtagUseCase from whatever ApiManager the provider
 * returns then.
 */
public final class GetDesignsForHashtagUseCaseFactory implements d_2<GetDesignsForHashtagUseCase> {
    private final g.a.a<ApiManager> apiManagerProvider;

    public GetDesignsForHashtagUseCaseFactory(g.a.a<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GetDesignsForHashtagUseCase get() {
        return provide(this.apiManagerProvider.get());
    }

    public static GetDesignsForHashtagUseCase provide(ApiManager apiManager) {
        return new GetDesignsForHashtagUseCase(apiManager);
    }

    public static GetDesignsForHashtagUseCaseFactory create(g.a.a<ApiManager> apiManagerProvider) {
        return new GetDesignsForHashtagUseCaseFactory(apiManagerProvider);
    }
}
