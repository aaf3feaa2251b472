/*
 * Builds the social screens' objects for one fragment. factory() hands out a Factory whose create
 * wraps the SearchComponent, and inject picks a per-fragment method by testing the fragment's
 * runtime type. Each of those methods reads the fragment's arguments, takes stores, the ApiManager
 * and the context from the SearchComponent, and assigns a view-model factory built around a
 * lambda, plus helpers such as error handlers or intent helpers. Values read outside a lambda are
 * fixed at injection time. Objects created inside a lambda are made anew each time the factory
 * builds a view model.
 */
package app.syterio.jogu.social.di;

import androidx.fragment.app.Fragment;

import app.syterio.jogu.common.tools.validation.EmailValidatorProvider;
import app.syterio.jogu.common.tools.validation.LengthValidatorProvider;
import app.syterio.jogu.common.tools.validation.UsernameValidatorProvider;
import app.syterio.jogu.common.ui.FeedFilter;
import app.syterio.jogu.core.auth.usecase.CheckEmailIsAlreadyUsedUseCase;
import app.syterio.jogu.core.auth.usecase.GetLoggedUserIdUseCase;
import app.syterio.jogu.core.auth.usecase.HasTokensUseCase;
import app.syterio.jogu.core.auth.usecase.IsLoggedUserIdUseCase;
import app.syterio.jogu.core.auth.usecase.LoginUseCase;
import app.syterio.jogu.core.auth.usecase.SignupUseCase;
import app.syterio.jogu.core.auth.usecase.SkipLoginUseCase;
import app.syterio.jogu.core.data.store.LogoutStore;
import app.syterio.jogu.core.logout.LogoutUseCase;
import app.syterio.jogu.core.data.model.api.Hashtag;
import app.syterio.jogu.core.domain.hashtagposts.datasource.GetDesignsForHashtagArgsFactory;
import app.syterio.jogu.core.domain.hashtagposts.datasource.GetDesignsForHashtagViewModelFactory;
import app.syterio.jogu.core.domain.post.GetPostUseCase;
import app.syterio.jogu.core.domain.post.LikeOrUnlikePostUseCase;
import app.syterio.jogu.core.di.component.SearchComponent;
import app.syterio.jogu.core.domain.posts.PostsRepositoryFactory;
import app.syterio.jogu.core.domain.posts.datasource.PagedPostsUseCaseFactory;
import app.syterio.jogu.core.domain.posts.datasource.PostsDataSource;
import app.syterio.jogu.core.domain.posts.datasource.PostsDataSourceFactory;
import app.syterio.jogu.core.usecase.refresh.RefreshContentUseCase;
import app.syterio.jogu.social.ui.feed.FeedFragment;
import app.syterio.jogu.social.ui.feed.FeedViewModel;
import app.syterio.jogu.social.ui.feed.FeedViewModelFactory;
import app.syterio.jogu.social.ui.feed.FeedViewState;
import app.syterio.jogu.social.ui.guestprofile.GuestProfileFragment;
import app.syterio.jogu.social.ui.guestprofile.GuestProfileViewModel;
import app.syterio.jogu.social.ui.guestprofile.GuestProfileViewModelFactory;
import app.syterio.jogu.social.ui.guestprofile.GuestProfileViewState;
import app.syterio.jogu.social.ui.home.HomeFragment;
import app.syterio.jogu.social.ui.home.HomeViewModel;
import app.syterio.jogu.social.ui.home.HomeViewModelFactory;
import app.syterio.jogu.social.ui.home.HomeViewState;
import app.syterio.jogu.core.hashtag.posts.GetDesignsForHashtagUseCaseFactory;
import app.syterio.jogu.core.image.ImageContentResolver_Factory;
import app.syterio.jogu.core.image.ImageDataSource_Factory;
import app.syterio.jogu.core.image.ImageRepository;
import app.syterio.jogu.core.permission.PermissionResultFactory;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerFragment;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerFragmentArgs;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerState;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerViewModel;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerViewModelFactory;
import app.syterio.jogu.social.ui.upload.UploadFragment;
import app.syterio.jogu.social.ui.upload.UploadFragmentArgs;
import app.syterio.jogu.social.ui.upload.UploadViewModel;
import app.syterio.jogu.social.ui.upload.UploadViewModelFactory;
import app.syterio.jogu.social.ui.upload.UploadViewState;
import app.syterio.jogu.upload.UploadPostStarter;
import app.syterio.jogu.social.ui.landing.LandingFragment;
import app.syterio.jogu.social.ui.landing.LandingViewModel;
import app.syterio.jogu.social.ui.landing.LandingViewModelFactory;
import app.syterio.jogu.social.ui.landing.LandingViewState;
import app.syterio.jogu.social.ui.login.LoginFragment;
import app.syterio.jogu.social.ui.login.LoginViewModel;
import app.syterio.jogu.social.ui.login.LoginViewModelFactory;
import app.syterio.jogu.social.ui.login.LoginViewState;
import app.syterio.jogu.social.ui.main.MainFragment;
import app.syterio.jogu.social.ui.main.MainFragmentArgs;
import app.syterio.jogu.social.ui.main.MainViewModel;
import app.syterio.jogu.social.ui.main.MainViewModelFactory;
import app.syterio.jogu.social.ui.main.MainViewState;
import app.syterio.jogu.social.ui.settings.SettingsFragment;
import app.syterio.jogu.social.ui.settings.SettingsViewModel;
import app.syterio.jogu.social.ui.settings.SettingsViewModelFactory;
import app.syterio.jogu.social.ui.settings.SettingsViewState;
import app.syterio.jogu.social.util.intent.IntentHelper;
import app.syterio.jogu.ui.common.CustomTabsLauncher;
import app.syterio.jogu.social.ui.postdetail.PostDetailFragment;
import app.syterio.jogu.social.ui.postdetail.PostDetailFragmentArgs;
import app.syterio.jogu.social.ui.postdetail.PostDetailViewModel;
import app.syterio.jogu.social.ui.postdetail.PostDetailViewModelFactory;
import app.syterio.jogu.social.ui.postdetail.PostDetailViewState;
import app.syterio.jogu.social.ui.postsforhashtag.PostsForHashtagFragment;
import app.syterio.jogu.social.ui.postsforhashtag.PostsForHashtagFragmentArgs;
import app.syterio.jogu.social.ui.postsforhashtag.PostsForHashtagViewModel;
import app.syterio.jogu.social.ui.postsforhashtag.PostsForHashtagViewModelFactory;
import app.syterio.jogu.social.ui.postsforhashtag.PostsForHashtagViewState;
import app.syterio.jogu.social.ui.selectiondialog.SelectionDialogFragment;
import app.syterio.jogu.social.ui.selectiondialog.SelectionDialogFragmentArgs;
import app.syterio.jogu.social.ui.selectiondialog.SelectionDialogViewModel;
import app.syterio.jogu.social.ui.selectiondialog.SelectionDialogViewModelFactory;
import app.syterio.jogu.social.ui.selectiondialog.SelectionDialogViewState;
import app.syterio.jogu.ui.common.SnackbarErrorHandler;

import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.loading.state.Maybe;
import app.syterio.jogu.common.loading.state.Nothing;
import app.syterio.jogu.core.api.ApiManager;
import app.syterio.jogu.core.data.model.ui.ProfileTab;
import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;
import app.syterio.jogu.core.image.ImagePartFactory;
import app.syterio.jogu.core.profile.update.UpdateProfileUseCase;
import app.syterio.jogu.core.usecase.following.GetUserProfileUseCase;
import app.syterio.jogu.core.usecase.following.SetFollowingUseCase;
import app.syterio.jogu.core.usecase.post.GetMyCreatedPostsUseCase;
import app.syterio.jogu.core.usecase.post.GetMyLikedPostsUseCase;
import app.syterio.jogu.core.usecase.post.GetProfilePostsUseCase;
import app.syterio.jogu.core.usecase.post.paging.ProfilePostsDataSource;
import app.syterio.jogu.core.usecase.post.paging.ProfilePostsDataSourceFactory;
import app.syterio.jogu.core.usecase.refresh.MyProfileRefreshUseCase;
import app.syterio.jogu.social.ui.editprofile.EditProfileFragment;
import app.syterio.jogu.social.ui.editprofile.EditProfileFragmentArgs;
import app.syterio.jogu.social.ui.editprofile.EditProfileState;
import app.syterio.jogu.social.ui.editprofile.EditProfileViewModel;
import app.syterio.jogu.social.ui.editprofile.EditProfileViewModelFactory;
import app.syterio.jogu.social.ui.main.navigation.BottomNavigationHeightGetter;
import app.syterio.jogu.social.ui.profile.ProfileFragment;
import app.syterio.jogu.social.ui.profile.ProfileFragmentArgs;
import app.syterio.jogu.social.ui.profile.ProfileViewModel;
import app.syterio.jogu.social.ui.profile.ProfileViewModelFactory;
import app.syterio.jogu.social.ui.profile.ProfileViewState;
import app.syterio.jogu.social.ui.profile.designs.ProfileDesignsFragment;
import app.syterio.jogu.social.ui.profile.designs.ProfileDesignsViewModel;
import app.syterio.jogu.social.ui.profile.designs.ProfileDesignsViewModelFactory;
import app.syterio.jogu.social.ui.profile.designs.ProfileDesignsViewState;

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
import androidx.lifecycle.MutableLiveData;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import dagger.android.AndroidInjector;

/**
 * The social feature's component: built for a fragment from the app's SearchComponent, it injects
 * that fragment's view-model factory (and helpers) by the fragment's type.
 */
public final class DaggerSocialComponent implements AndroidInjector<Fragment> {

    /**
     * The only field. Every store, the ApiManager and the context are fetched from it on demand,
     * often inside lambdas that run long after injection.
     */
    private final SearchComponent component;

    /**
     * The constructor is private, so instances come only from Factory.create, which null-checks
     * the component first.
     */
    private DaggerSocialComponent(SearchComponent component) {
        this.component = component;
    }

    /**
     * Returns a new Factory on every call. Factory has no fields, so the instances are
     * interchangeable.
     */
    public static Factory factory() {
        return new Factory();
    }

    @Override
    public void inject(Fragment fragment) {
        // The checks run in order and the first matching type wins, so a fragment that is an
        // instance of two listed types takes the earlier branch. A fragment of no listed type is
        // left untouched, with no error.
        if (fragment instanceof LandingFragment) {
            injectLandingFragment((LandingFragment) fragment);
        } else if (fragment instanceof MainFragment) {
            injectMainFragment((MainFragment) fragment);
        } else if (fragment instanceof HomeFragment) {
            injectHomeFragment((HomeFragment) fragment);
        } else if (fragment instanceof FeedFragment) {
            injectFeedFragment((FeedFragment) fragment);
        } else if (fragment instanceof GuestProfileFragment) {
            injectGuestProfileFragment((GuestProfileFragment) fragment);
        } else if (fragment instanceof LoginFragment) {
            injectLoginFragment((LoginFragment) fragment);
        } else if (fragment instanceof SettingsFragment) {
            injectSettingsFragment((SettingsFragment) fragment);
        } else if (fragment instanceof PostDetailFragment) {
            injectPostDetailFragment((PostDetailFragment) fragment);
        } else if (fragment instanceof SelectionDialogFragment) {
            injectSelectionDialogFragment((SelectionDialogFragment) fragment);
        } else if (fragment instanceof PostsForHashtagFragment) {
            injectPostsForHashtagFragment((PostsForHashtagFragment) fragment);
        } else if (fragment instanceof ImagePickerFragment) {
            injectImagePickerFragment((ImagePickerFragment) fragment);
        } else if (fragment instanceof UploadFragment) {
            injectUploadFragment((UploadFragment) fragment);
        } else if (fragment instanceof ProfileFragment) {
            injectProfileFragment((ProfileFragment) fragment);
        } else if (fragment instanceof ProfileDesignsFragment) {
            injectProfileDesignsFragment((ProfileDesignsFragment) fragment);
        } else if (fragment instanceof EditProfileFragment) {
            injectEditProfileFragment((EditProfileFragment) fragment);
        } else if (fragment instanceof SearchFragment) {
            injectSearchFragment((SearchFragment) fragment);
        } else if (fragment instanceof SearchUsersFragment) {
            injectSearchUsersFragment((SearchUsersFragment) fragment);
        } else if (fragment instanceof SearchHashtagsFragment) {
            injectSearchHashtagsFragment((SearchHashtagsFragment) fragment);
        }
    }

    private void injectLandingFragment(LandingFragment fragment) {
        // The skipped-login store is fetched each time the lambda builds a view model, not once at
        // injection.
        fragment.viewModelFactory = new LandingViewModelFactory(
                () -> new LandingViewModel(new SkipLoginUseCase(component.skippedLoginStore()), new LandingViewState()));
    }

    private void injectMainFragment(MainFragment fragment) {
        // The flag is read before the lambda, so it is fixed at injection time and shared by every
        // view model this factory builds.
        boolean isUserLoggedIn = MainFragmentArgs.fromBundle(fragment.requireArguments()).isUserLoggedIn();
        fragment.viewModelFactory = new MainViewModelFactory(
                () -> new MainViewModel(new MainViewState(isUserLoggedIn), new HasTokensUseCase(component.tokenStore())));
        fragment.intentHelper = new IntentHelper();
    }

    private void injectHomeFragment(HomeFragment fragment) {
        // Unlike MainFragment, this flag is read from the raw bundle under is_user_logged_in_key.
        // Bundle.getBoolean returns false for a missing key, so an absent argument counts as not
        // logged in.
        boolean isUserLoggedIn = fragment.requireArguments().getBoolean("is_user_logged_in_key");
        fragment.viewModelFactory = new HomeViewModelFactory(() -> new HomeViewModel(new HomeViewState(isUserLoggedIn)));
    }

    private void injectFeedFragment(FeedFragment fragment) {
        // The filter is captured once. The repository's supplier lambda returns that same value on
        // every call, so changing the fragment's filter later does not reach the providers built
        // here.
        FeedFilter feedFilter = fragment.getFeedFilter();
        // PagedPostsUseCaseFactory receives this Provider itself rather than a single data source,
        // so it can obtain sources through it whenever it needs them.
        Provider<PostsDataSource> dataSourceProvider = PostsDataSourceFactory.create(
                PostsRepositoryFactory.create(component::apiManager, () -> feedFilter));
        fragment.viewModelFactory = new FeedViewModelFactory(() -> new FeedViewModel(
                new RefreshContentUseCase(component.shouldRefreshContentStore()),
                new IsLoggedUserIdUseCase(component.loggedUserStore()),
                new HasTokensUseCase(component.tokenStore()),
                new LikeOrUnlikePostUseCase(component.shouldRefreshContentStore(), component.apiManager()),
                new GetLoggedUserIdUseCase(component.loggedUserStore()),
                new FeedViewState(feedFilter, PagedPostsUseCaseFactory.newInstance(dataSourceProvider))));
    }

    private void injectGuestProfileFragment(GuestProfileFragment fragment) {
        // The guest profile view model takes only its view state and needs no store or ApiManager.
        fragment.viewModelFactory = new GuestProfileViewModelFactory(() -> new GuestProfileViewModel(new GuestProfileViewState()));
    }

    private void injectLoginFragment(LoginFragment fragment) {
        // Login and signup both get the token store and the logged-user store. These are the
        // stores that HasTokensUseCase and the logged-user use cases read elsewhere in this
        // component.
        fragment.viewModelFactory = new LoginViewModelFactory(() -> new LoginViewModel(
                new CheckEmailIsAlreadyUsedUseCase(component.apiManager()),
                new LoginUseCase(component.apiManager(), component.tokenStore(), component.loggedUserStore()),
                new SignupUseCase(component.apiManager(), component.tokenStore(), component.loggedUserStore()),
                EmailValidatorProvider.create(), UsernameValidatorProvider.create(), LengthValidatorProvider.create(),
                new LoginViewState()));
        // These helpers are built eagerly during injection. requireContext throws if the fragment
        // is not attached yet, so login injection has to happen after attachment.
        fragment.snackbarErrorHandler = new SnackbarErrorHandler(fragment);
        fragment.customTabsLauncher = new CustomTabsLauncher(fragment.requireContext());
    }

    private void injectSettingsFragment(SettingsFragment fragment) {
        // The LogoutStore is built outside the lambda from the token, skipped-login,
        // recent-searches and logged-user stores. Every view model this factory builds shares that
        // one LogoutStore, and logging out has access to all four stores.
        LogoutStore logoutStore = new LogoutStore(component.tokenStore(), component.skippedLoginStore(),
                component.recentSearchesStore(), component.loggedUserStore());
        fragment.viewModelFactory = new SettingsViewModelFactory(() -> new SettingsViewModel(
                new HasTokensUseCase(component.tokenStore()), new LogoutUseCase(logoutStore), new SettingsViewState()));
        // Like login, this calls requireContext during injection, so the fragment must already be
        // attached.
        fragment.customTabsLauncher = new CustomTabsLauncher(fragment.requireContext());
    }

    private void injectPostDetailFragment(PostDetailFragment fragment) {
        // The post id is read once and passed only to PostDetailViewState. None of the use cases
        // receives an id.
        int postId = PostDetailFragmentArgs.fromBundle(fragment.requireArguments()).getPostId();
        fragment.viewModelFactory = new PostDetailViewModelFactory(() -> new PostDetailViewModel(new GetPostUseCase(component.apiManager()),
                new IsLoggedUserIdUseCase(component.loggedUserStore()), new HasTokensUseCase(component.tokenStore()),
                new LikeOrUnlikePostUseCase(component.shouldRefreshContentStore(), component.apiManager()), new PostDetailViewState(postId)));
        // Both helpers are created per injection. SnackbarErrorHandler holds this fragment.
        fragment.snackbarErrorHandler = new SnackbarErrorHandler(fragment);
        fragment.intentHelper = new IntentHelper();
    }

    private void injectSelectionDialogFragment(SelectionDialogFragment fragment) {
        // The view state, holding the selections from the arguments, is built outside the lambda.
        // Every view model this factory creates therefore shares that same instance.
        SelectionDialogViewState viewState = new SelectionDialogViewState(
                SelectionDialogFragmentArgs.fromBundle(fragment.requireArguments()).getSelections());
        fragment.viewModelFactory = new SelectionDialogViewModelFactory(() -> new SelectionDialogViewModel(viewState));
    }

    private void injectPostsForHashtagFragment(PostsForHashtagFragment fragment) {
        // The hashtag is captured once. It goes to the view state and, through the () -> hashtag
        // supplier, to the designs chain, so both use the same object.
        Hashtag hashtag = PostsForHashtagFragmentArgs.fromBundle(fragment.requireArguments()).getHashtag();
        // GetDesignsForHashtagUseCaseFactory wraps the ApiManager supplier.
        // GetDesignsForHashtagViewModelFactory pairs that with the hashtag supplier, and
        // GetDesignsForHashtagArgsFactory.provide produces the value the view state takes.
        fragment.viewModelFactory = new PostsForHashtagViewModelFactory(() -> new PostsForHashtagViewModel(new PostsForHashtagViewState(hashtag,
                GetDesignsForHashtagArgsFactory.provide(GetDesignsForHashtagViewModelFactory.create(
                        GetDesignsForHashtagUseCaseFactory.create(component::apiManager), () -> hashtag)))));
        fragment.snackbarErrorHandler = new SnackbarErrorHandler(fragment);
    }

    private void injectImagePickerFragment(ImagePickerFragment fragment) {
        // The repository is created once per injection, outside the lambda, so all view models
        // from this factory share it. The context reaches the content resolver only through the
        // component::context reference, which is called when the resolver needs it.
        ImageRepository imageRepository = new ImageRepository(
                ImageDataSource_Factory.create(ImageContentResolver_Factory.create(component::context)));
        // requireActivity, requireArguments and the argument parsing run inside the lambda. They
        // happen when a view model is created, not at injection, and throw if the fragment is then
        // detached or has no arguments.
        fragment.viewModelFactory = new ImagePickerViewModelFactory(() -> new ImagePickerViewModel(
                PermissionResultFactory.newInstance(fragment.requireActivity()), imageRepository,
                new ImagePickerState(ImagePickerFragmentArgs.fromBundle(fragment.requireArguments()))));
    }

    private void injectUploadFragment(UploadFragment fragment) {
        // The upload arguments are also parsed inside the lambda, once per view model built.
        // UploadPostStarter receives the component's context.
        fragment.viewModelFactory = new UploadViewModelFactory(() -> new UploadViewModel(
                new UploadPostStarter(component.context()),
                new UploadViewState(UploadFragmentArgs.fromBundle(fragment.requireArguments()))));
    }

    /**
     * The profile's user comes from its arguments (null: the signed-in user). The bottom navigation
     * height comes from the main screen holding the profile; standing alone, there is none.
     */
    private void injectProfileFragment(ProfileFragment fragment) {
        String userId = ProfileFragmentArgs.fromBundle(fragment.requireArguments()).getUserId();
        // The ApiManager and the should-refresh store are fetched once here and shared by every
        // use case the lambda creates. The token store, by contrast, is fetched again for each
        // view model.
        ApiManager apiManager = component.apiManager();
        ShouldRefreshContentStore store = component.shouldRefreshContentStore();
        // RefreshContentUseCase, MyProfileRefreshUseCase and SetFollowingUseCase all receive the
        // same captured store reference.
        fragment.viewModelFactory = new ProfileViewModelFactory(() -> new ProfileViewModel(new RefreshContentUseCase(store),
                new MyProfileRefreshUseCase(store), new HasTokensUseCase(component.tokenStore()), new GetUserProfileUseCase(apiManager),
                new SetFollowingUseCase(store, apiManager), new ProfileViewState(userId)));
        fragment.intentHelper = new IntentHelper();
        // The predicate accepts only BottomNavigationHeightGetter parents, which is what makes the
        // cast hold. A null result means no such parent was found.
        BottomNavigationHeightGetter heightGetter = (BottomNavigationHeightGetter) FragmentExtensionsKt.findParentFragment(fragment,
                parent -> parent instanceof BottomNavigationHeightGetter);
        // The fallback ignores the owner and calls the observer straight away with
        // Nothing.INSTANCE. The cast through the raw Maybe type lets that singleton pass as a
        // Maybe<Integer>.
        fragment.bottomNavigationHeightGetter = heightGetter != null ? heightGetter : (owner, observer) -> observer.invoke((Maybe<Integer>) (Maybe) Nothing.INSTANCE);
        fragment.snackbarErrorHandler = new SnackbarErrorHandler(fragment);
    }

    private void injectProfileDesignsFragment(ProfileDesignsFragment fragment) {
        // The tab and user id come from the fragment's own getters, not from navigation arguments.
        // They are captured once and reused for every view model.
        ProfileTab tab = fragment.getTab();
        String userId = fragment.getUserId();
        ApiManager apiManager = component.apiManager();
        // Only RefreshContentUseCase fetches its store inside the lambda. The data source chain
        // shares the single ApiManager fetched above.
        fragment.viewModelFactory = new ProfileDesignsViewModelFactory(() -> new ProfileDesignsViewModel(
                new RefreshContentUseCase(component.shouldRefreshContentStore()),
                new ProfileDesignsViewState(tab, userId, new ProfilePostsDataSourceFactory(() -> new ProfilePostsDataSource(
                        new GetProfilePostsUseCase(apiManager), new GetMyCreatedPostsUseCase(apiManager), new GetMyLikedPostsUseCase(apiManager))))));
    }

    private void injectEditProfileFragment(EditProfileFragment fragment) {
        // The user from the arguments is wrapped into EditProfileState once, outside the lambda,
        // so all view models from this factory share that state.
        EditProfileState state = new EditProfileState(EditProfileFragmentArgs.fromBundle(fragment.requireArguments()).getUser());
        // UpdateProfileUseCase gets the should-refresh store that the feed and profile screens
        // also receive, an ImagePartFactory built on the context, and the ApiManager.
        fragment.viewModelFactory = new EditProfileViewModelFactory(() -> new EditProfileViewModel(new UpdateProfileUseCase(
                component.shouldRefreshContentStore(), new ImagePartFactory(component.context()), component.apiManager()), state));
        fragment.snackbarErrorHandler = new SnackbarErrorHandler(fragment);
    }

    private void injectSearchFragment(SearchFragment fragment) {
        // PostsDataSourceProviderFactory.provide runs inside the lambda, so each view model gets
        // its own provider built on the ApiManager.
        fragment.viewModelFactory = new SearchViewModelFactory(() -> new SearchViewModel(new SearchViewState(),
                PostsDataSourceProviderFactory.provide(component.apiManager()),
                new GetRecentSearchesUseCase(component.recentSearchesStore())));
        fragment.snackbarErrorHandler = new SnackbarErrorHandler(fragment);
        // The adapter comes through a lambda, so each request creates a new SearchPageAdapter
        // bound to this fragment rather than reusing one.
        fragment.searchPageAdapterProvider = () -> new SearchPageAdapter(fragment);
    }

    /** Each view model gets its own query holder, shared by its view state and its data sources. */
    private void injectSearchUsersFragment(SearchUsersFragment fragment) {
        fragment.viewModelFactory = new SearchUsersViewModelFactory(() -> {
            // The query holder is created inside the lambda. If it were created outside, two view
            // models from the same factory would share one query.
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
            // This follows the user search pattern: a fresh query holder per view model, given
            // both to the view state and, through () -> searchQuery, to the hashtag search chain.
            MutableLiveData<String> searchQuery = new MutableLiveData<>();
            return new SearchHashtagsViewModel(
                    new SearchHashtagsViewState(HashtagSearchUseCaseProviderFactory.create(HashtagSearchArgsFactory.create(
                            HashtagSearchUseCaseFactory.create(component::apiManager), () -> searchQuery)).get(), searchQuery),
                    DelayedElementFactory.<String>newInstance());
        });
        fragment.snackbarErrorHandler = new SnackbarErrorHandler(fragment);
    }

    /**
     * The entry point for building the component. The fragment argument is only null-checked and
     * never stored, so one component can inject any fragment type listed in inject.
     */
    public static final class Factory {
        public DaggerSocialComponent create(Fragment fragment, SearchComponent component) {
            Preconditions.checkNotNull(fragment);
            // A null component throws here, at creation, rather than failing later at the first
            // store lookup inside an inject method.
            return new DaggerSocialComponent(Preconditions.checkNotNull(component));
        }
    }
}
