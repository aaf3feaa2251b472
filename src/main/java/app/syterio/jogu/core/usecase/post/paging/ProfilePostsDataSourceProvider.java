/*
 * Dagger factory that assembles a ProfilePostsDataSource from three use cases: profile posts,
 * created posts and liked posts. Each get() asks all three Providers again and builds a new data
 * source, which is what ProfilePostsDataSourceFactory.create() relies on to hand out a distinct
 * source after each invalidation. create and newInstance expose the same construction as static
 * methods.
 */
package app.syterio.jogu.core.usecase.post.paging;

import app.syterio.jogu.core.usecase.post.GetMyCreatedPostsUseCase;
import app.syterio.jogu.core.usecase.post.GetMyLikedPostsUseCase;
import app.syterio.jogu.core.usecase.post.GetProfilePostsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePostsDataSourceProvider implements Factory<ProfilePostsDataSource> {
    private final Provider<GetMyCreatedPostsUseCase> createdPostsUseCaseProvider;
    private final Provider<GetMyLikedPostsUseCase> likedPostsUseCaseProvider;
    private final Provider<GetProfilePostsUseCase> profilePostsUseCaseProvider;

    @Override
    public ProfilePostsDataSource get() {
        // The use cases go in the order profile, created, liked, as newInstance and the data
        // source constructor declare them; because the three types differ, a swapped order would
        // not compile.
        return newInstance(this.profilePostsUseCaseProvider.get(), this.createdPostsUseCaseProvider.get(), this.likedPostsUseCaseProvider.get());
    }

    public static ProfilePostsDataSourceProvider create(Provider<GetProfilePostsUseCase> profilePostsUseCaseProvider, Provider<GetMyCreatedPostsUseCase> createdPostsUseCaseProvider, Provider<GetMyLikedPostsUseCase> likedPostsUseCaseProvider) {
        return new ProfilePostsDataSourceProvider(profilePostsUseCaseProvider, createdPostsUseCaseProvider, likedPostsUseCaseProvider);
    }

    /**
     * Builds the data source directly from ready use cases without consulting any Provider, so the
     * caller decides which instances it shares.
     */
    public static ProfilePostsDataSource newInstance(GetProfilePostsUseCase profilePostsUseCase, GetMyCreatedPostsUseCase createdPostsUseCase, GetMyLikedPostsUseCase likedPostsUseCase) {
        return new ProfilePostsDataSource(profilePostsUseCase, createdPostsUseCase, likedPostsUseCase);
    }

    /**
     * Only stores the Providers; no use case is created until get() is called.
     */
    public ProfilePostsDataSourceProvider(Provider<GetProfilePostsUseCase> profilePostsUseCaseProvider, Provider<GetMyCreatedPostsUseCase> createdPostsUseCaseProvider, Provider<GetMyLikedPostsUseCase> likedPostsUseCaseProvider) {
        this.profilePostsUseCaseProvider = profilePostsUseCaseProvider;
        this.createdPostsUseCaseProvider = createdPostsUseCaseProvider;
        this.likedPostsUseCaseProvider = likedPostsUseCaseProvider;
    }
}
