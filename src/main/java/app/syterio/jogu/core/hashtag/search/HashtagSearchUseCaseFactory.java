/*
 * Dagger factory that builds a new GetPostsForHashtagSearchUseCase on each get() from the
 * ApiManager its provider supplies at that moment. create() wraps a provider into the factory, and
 * provide() builds the use case from an ApiManager already in hand.
 */
package app.syterio.jogu.core.hashtag.search;

import app.syterio.jogu.core.api.ApiManager;

import dagger.internal.Factory;

public final class HashtagSearchUseCaseFactory implements Factory<GetPostsForHashtagSearchUseCase> {
    private final javax.inject.Provider<ApiManager> apiManagerProvider;

    public HashtagSearchUseCaseFactory(javax.inject.Provider<ApiManager> apiManagerProvider) {
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GetPostsForHashtagSearchUseCase get() {
        return provide(this.apiManagerProvider.get());
    }

    public static GetPostsForHashtagSearchUseCase provide(ApiManager apiManager) {
        return new GetPostsForHashtagSearchUseCase(apiManager);
    }

    public static HashtagSearchUseCaseFactory create(javax.inject.Provider<ApiManager> apiManagerProvider) {
        return new HashtagSearchUseCaseFactory(apiManagerProvider);
    }
}
