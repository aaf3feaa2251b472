package app.syterio.jogu.social.di;

import androidx.fragment.app.Fragment;

import app.syterio.jogu.core.auth.usecase.SkipLoginUseCase;
import app.syterio.jogu.core.di.component.SearchComponent;
import app.syterio.jogu.social.ui.landing.LandingFragment;
import app.syterio.jogu.social.ui.landing.LandingViewModel;
import app.syterio.jogu.social.ui.landing.LandingViewModelFactory;
import app.syterio.jogu.social.ui.landing.LandingViewState;
import app.syterio.jogu.social.ui.search.SearchFragment;
import app.syterio.jogu.social.ui.search.SearchViewModel;
import app.syterio.jogu.social.ui.search.SearchViewModelFactory;
import app.syterio.jogu.social.ui.search.SearchViewState;
import app.syterio.jogu.social.ui.search.pager.SearchPageAdapter;
import app.syterio.jogu.social.ui.search.searchhashtags.SearchHashtagsFragment;
import app.syterio.jogu.social.ui.search.searchhashtags.SearchHashtagsViewModel;
import app.syterio.jogu.social.ui.search.searchhashtags.SearchHashtagsViewModelFactory;
import app.syterio.jogu.social.ui.search.searchhashtags.SearchHashtagsViewState;
import app.syterio.jogu.social.ui.search.searchusers.SearchUsersFragment;
import app.syterio.jogu.social.ui.search.searchusers.SearchUsersViewModel;
import app.syterio.jogu.social.ui.search.searchusers.SearchUsersViewModelFactory;
import app.syterio.jogu.social.ui.search.searchusers.SearchUsersViewState;
import app.syterio.jogu.social.domain.search.GetRecentSearchesUseCase;
import app.syterio.jogu.social.domain.search.SaveRecentSearchesUseCase;
import app.syterio.jogu.core.auth.usecase.IsLoggedUserIdUseCaseFactory;
import app.syterio.jogu.core.category.PostsDataSourceProviderFactory;
import app.syterio.jogu.core.delay.DelayedElementFactory;
import app.syterio.jogu.core.domain.usersearch.datasource.UserSearchDataSource_Factory;
import app.syterio.jogu.core.domain.usersearch.datasource.UserSearchPager_Factory;
import app.syterio.jogu.core.hashtag.search.HashtagSearchUseCaseFactory;
import app.syterio.jogu.core.hashtag.search.factory.HashtagSearchArgsFactory;
import app.syterio.jogu.core.hashtag.search.factory.HashtagSearchUseCaseProviderFactory;
import app.syterio.jogu.core.usecase.user.GetUsersForSearchUseCaseFactory;
import app.syterio.jogu.ui.common.SnackbarErrorHandler;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Preconditions;

/**
 * The social feature's component: built for a fragment from the app's SearchComponent, it injects
 * that fragment's view-model factory (and helpers) by the fragment's type.
 */
public final class DaggerSocialComponent implements f.a.a<Fragment> {

    private final SearchComponent component;

    private DaggerSocialComponent(SearchComponent component) {
        this.component = component;
    }

    public static Factory factory() {
        return new Factory();
    }

    @Override
    public void a(Fragment fragment) {
        if (fragment instanceof LandingFragment) {
            injectLandingFragment((LandingFragment) fragment);
        } else if (fragment instanceof SearchFragment) {
            injectSearchFragment((SearchFragment) fragment);
        } else if (fragment instanceof SearchUsersFragment) {
            injectSearchUsersFragment((SearchUsersFragment) fragment);
        } else if (fragment instanceof SearchHashtagsFragment) {
            injectSearchHashtagsFragment((SearchHashtagsFragment) fragment);
        }
    }

    private void injectLandingFragment(LandingFragment fragment) {
        fragment.viewModelFactory = new LandingViewModelFactory(
                () -> new LandingViewModel(new SkipLoginUseCase(component.skippedLoginStore()), new LandingViewState()));
    }

    private void injectSearchFragment(SearchFragment fragment) {
        fragment.viewModelFactory = new SearchViewModelFactory(() -> new SearchViewModel(new SearchViewState(),
                PostsDataSourceProviderFactory.provide(component.apiManager()),
                new GetRecentSearchesUseCase(component.recentSearchesStore())));
        fragment.snackbarErrorHandler = new SnackbarErrorHandler(fragment);
        fragment.searchPageAdapter = () -> new SearchPageAdapter(fragment);
    }

    /** Each view model gets its own query holder, shared by its view state and its data sources. */
    private void injectSearchUsersFragment(SearchUsersFragment fragment) {
        fragment.viewModelFactory = new SearchUsersViewModelFactory(() -> {
            MutableLiveData<String> searchQuery = new MutableLiveData<>();
            return new SearchUsersViewModel(
                    new SearchUsersViewState(UserSearchPager_Factory.create(UserSearchDataSource_Factory.create(
                            GetUsersForSearchUseCaseFactory.create(component::apiManager), () -> searchQuery)).get(), searchQuery),
                    DelayedElementFactory.<String>newInstance(),
                    IsLoggedUserIdUseCaseFactory.provide(component.loggedUserStore()),
                    new SaveRecentSearchesUseCase(component.recentSearchesStore()));
        });
        fragment.snackbarErrorHandler = new SnackbarErrorHandler(fragment);
    }

    private void injectSearchHashtagsFragment(SearchHashtagsFragment fragment) {
        fragment.viewModelFactory = new SearchHashtagsViewModelFactory(() -> {
            MutableLiveData<String> searchQuery = new MutableLiveData<>();
            return new SearchHashtagsViewModel(
                    new SearchHashtagsViewState(HashtagSearchUseCaseProviderFactory.create(HashtagSearchArgsFactory.create(
                            HashtagSearchUseCaseFactory.create(component::apiManager), () -> searchQuery)).get(), searchQuery),
                    DelayedElementFactory.<String>newInstance());
        });
        fragment.snackbarErrorHandler = new SnackbarErrorHandler(fragment);
    }

    public static final class Factory {
        public DaggerSocialComponent create(Fragment fragment, SearchComponent component) {
            Preconditions.checkNotNull(fragment);
            return new DaggerSocialComponent(Preconditions.checkNotNull(component));
        }
    }
}
