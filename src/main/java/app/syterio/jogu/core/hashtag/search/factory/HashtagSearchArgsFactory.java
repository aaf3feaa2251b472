/*
 * Dagger factory that builds a new HashtagSearchDataSource on each get() from a
 * GetPostsForHashtagSearchUseCase and a MutableLiveData holding the query, both resolved from
 * their providers at that time. The query is passed as the LiveData holder rather than its current
 * text, so the data source can read the value when it loads, not only at construction. create()
 * wraps the providers, and provide() builds from resolved instances.
 */
package app.syterio.jogu.core.hashtag.search.factory;

import androidx.lifecycle.MutableLiveData;

import app.syterio.jogu.core.hashtag.search.GetPostsForHashtagSearchUseCase;

public final class HashtagSearchArgsFactory implements dagger.internal.Factory<HashtagSearchDataSource> {
    private final javax.inject.Provider<GetPostsForHashtagSearchUseCase> useCaseProvider;
    private final javax.inject.Provider<MutableLiveData<String>> queryProvider;

    public HashtagSearchArgsFactory(javax.inject.Provider<GetPostsForHashtagSearchUseCase> useCaseProvider, javax.inject.Provider<MutableLiveData<String>> queryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.queryProvider = queryProvider;
    }

    @Override
    public HashtagSearchDataSource get() {
        return HashtagSearchArgsFactory.provide(this.useCaseProvider.get(), this.queryProvider.get());
    }

    public static HashtagSearchDataSource provide(GetPostsForHashtagSearchUseCase useCase, MutableLiveData<String> query) {
        return new HashtagSearchDataSource(useCase, query);
    }

    public static HashtagSearchArgsFactory create(javax.inject.Provider<GetPostsForHashtagSearchUseCase> useCaseProvider, javax.inject.Provider<MutableLiveData<String>> queryProvider) {
        return new HashtagSearchArgsFactory(useCaseProvider, queryProvider);
    }
}
