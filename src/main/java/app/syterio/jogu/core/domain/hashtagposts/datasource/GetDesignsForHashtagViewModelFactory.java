/*
 * Dagger factory that builds a new PostsForHashtagDataSource on each get() from a
 * GetDesignsForHashtagUseCase and a Hashtag, both resolved from their providers at that moment.
 * create() wraps the two providers into the factory, and provide() builds the data source from
 * instances already resolved, use case first and hashtag second.
 */
package app.syterio.jogu.core.domain.hashtagposts.datasource;

import app.syterio.jogu.core.data.model.api.Hashtag;
import app.syterio.jogu.core.hashtag.posts.GetDesignsForHashtagUseCase;

public final class GetDesignsForHashtagViewModelFactory implements dagger.internal.Factory<PostsForHashtagDataSource> {
    private final javax.inject.Provider<GetDesignsForHashtagUseCase> useCaseProvider;
    private final javax.inject.Provider<Hashtag> hashtagProvider;

    public GetDesignsForHashtagViewModelFactory(javax.inject.Provider<GetDesignsForHashtagUseCase> useCaseProvider, javax.inject.Provider<Hashtag> hashtagProvider) {
        this.useCaseProvider = useCaseProvider;
        this.hashtagProvider = hashtagProvider;
    }

    @Override
    public PostsForHashtagDataSource get() {
        return GetDesignsForHashtagViewModelFactory.provide(this.useCaseProvider.get(), this.hashtagProvider.get());
    }

    public static PostsForHashtagDataSource provide(GetDesignsForHashtagUseCase useCase, Hashtag hashtag) {
        return new PostsForHashtagDataSource(useCase, hashtag);
    }

    public static GetDesignsForHashtagViewModelFactory create(javax.inject.Provider<GetDesignsForHashtagUseCase> useCaseProvider, javax.inject.Provider<Hashtag> hashtagProvider) {
        return new GetDesignsForHashtagViewModelFactory(useCaseProvider, hashtagProvider);
    }
}
