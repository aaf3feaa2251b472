/*
 * Drives a profile screen: a collapsing app bar with a circle-cropped avatar over a blurred copy
 * of the same image, and a ViewPager2 of profile tabs whose icons come from TabConfigurator.
 * onViewCreated sets up views, then subscribes inner handler objects to view-model events and
 * LiveData; each handler navigates, shows a message, loads images or calls back into a view model.
 * Navigation to landing and the back arrow depend on whether a MainFragment is an ancestor, a
 * check made once and cached. Error snackbar data is set only after each bottom navigation height
 * update, once the snackbar anchor has its margin. Reporting a user runs from an options event
 * through a selection dialog and back via the "selection_result" navigation result.
 */
package app.syterio.jogu.social.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.loading.state.Failing;
import app.syterio.jogu.common.loading.state.Maybe;
import app.syterio.jogu.common.loading.state.Some;
import app.syterio.jogu.common.ui.DrawableReadyListener;
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom;
import app.syterio.jogu.core.data.model.ui.ProfileTab;
import app.syterio.jogu.core.data.model.ui.selection.SelectionItem;
import app.syterio.jogu.core.data.model.ui.selection.Selections;
import app.syterio.jogu.social.R;
import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentProfileBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.social.ui.main.MainFragmentDirections;
import app.syterio.jogu.social.ui.main.navigation.BottomNavigationHeightGetter;
import app.syterio.jogu.social.ui.profile.adapter.ProfilePagerAdapter;
import app.syterio.jogu.social.ui.profile.designs.ProfileDesignsFragment;
import app.syterio.jogu.social.util.intent.IntentHelper;
import app.syterio.jogu.ui.common.SnackbarErrorHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class ProfileFragment extends BaseFragment<ProfileViewModel, ProfileViewState, FragmentProfileBinding>
        implements ProfileView {

    public static final Companion companion = new Companion(null);
    /**
     * Set by injectDependencies, as are the three fields below; each stays null until that
     * injection runs, so no code here may read them earlier.
     */
    public ProfileViewModelFactory viewModelFactory;
    public IntentHelper intentHelper;
    public BottomNavigationHeightGetter bottomNavigationHeightGetter;
    public SnackbarErrorHandler snackbarErrorHandler;
    /**
     * Layout resource handed to the base class through getLayoutId.
     */
    private final int layoutRes = R.layout.fragment_profile;
    /**
     * Map emptied by clearViewCache when the view is destroyed; the null check there covers a map
     * that has not been created.
     */
    private HashMap viewCache;
    /**
     * Holds the result of MainParentCheck; the parent search runs on first read only and the
     * Boolean is reused afterwards.
     */
    private final Lazy hasMainParentLazy = LazyKt.lazy(new MainParentCheck());
    /**
     * Caches the Provider itself, not an adapter: each get() on it builds a fresh
     * ProfilePagerAdapter from the current view state.
     */
    private final Lazy<Provider<ProfilePagerAdapter>> pagerAdapterLazy =
            LazyKt.lazy(new AdapterProviderInit());

    private Provider<ProfilePagerAdapter> getPagerAdapterProvider() {

        return this.pagerAdapterLazy.getValue();
    }

    /**
     * Unboxes the cached Boolean; true means some ancestor fragment is a MainFragment.
     */
    private boolean hasMainParent() {

        return (Boolean) this.hasMainParentLazy.getValue();
    }

    /**
     * Runs each setup step once per created view; the order matters where one step needs another's
     * result, as noted below.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The pager must hold an adapter before setupTabs, because TabLayoutMediator.attach throws
        // when ViewPager2 has no adapter yet.
        this.setupViewPager();
        this.setupTabs();
        // HeightCallback runs after each bottom navigation height update, so the error snackbar is
        // configured only once errorLocation has its bottom margin.
        this.observeBottomNavigationHeight(new HeightCallback());
        this.setupBlurredView();
        this.updateArrowBackVisibility();
        this.observeErrorEvents();
        this.setupAppBarListener();
        this.observeSelectionResult();
        this.observeNavigationEvents();
        this.observeProfileImage();
        this.observeDesignRefresh();
        this.setupPageChangeListener();
    }

    /**
     * Center-cropped load into backgroundImage; when the drawable is ready, BlurredImageReady
     * makes the blurring view redraw so its blur reflects the new image.
     */
    private final void loadBlurredImage(String img) {

        Glide.with(this).load(img).apply(new RequestOptions().centerCrop()).listener(new DrawableReadyListener(new BlurredImageReady())).into(getBinding().backgroundImage);
    }

    /**
     * Circle-cropped avatar load that cross-fades from the previous drawable.
     */
    private final void loadAvatar(String img) {

        Glide.with(this).load(img).apply(new RequestOptions().circleCrop().clone()).transition(DrawableTransitionOptions.withCrossFade()).into(getBinding().avatar);
    }

    /**
     * Opens a chooser titled with the report-user string for an email intent built by
     * IntentHelper, or shows a message when no app can take it.
     */
    private final void sendEmail(String email) {

        Intent intent = this.intentHelper.createEmailIntent(requireContext(), email);
        // Null means no installed activity matches the intent, so the message branch runs instead
        // of a chooser.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, getString(R.string.profile_report_user)));
        } else {
            FragmentExtensionsKt.showMessage$default(this, getString(R.string.email_app_not_found), 0, 2, null);
        }
    }

    /**
     * Navigates to a selection dialog offering one item; a pick returns through the
     * "selection_result" result that SelectionResultHandler observes.
     */
    private final void openReportSelection() {

        // The "report_user" id must match the string SelectionResultHandler compares against, or
        // the pick is ignored.
        Selections selections = new Selections(CollectionsKt.listOf(new SelectionItem("report_user", R.drawable.ic_report, R.string.profile_report_user, null)));
        FragmentExtensionsKt.navigateTo$default(this, MainFragmentDirections.Companion.navigateToSelectionDialog(selections), null, null, 6, null);
    }

    /**
     * Back arrow shows only outside a MainFragment; inside one it is GONE, taking no layout space.
     */
    private final void updateArrowBackVisibility() {

        View arrowBack = getBinding().arrowBack;
        arrowBack.setVisibility(!this.hasMainParent() ? View.VISIBLE : View.GONE);
    }

    private final void setupBlurredView() {

        // Links the blurring overlay to the view whose content it blurs; BlurredImageReady later
        // forces it to redraw.
        getBinding().blurringView.setBlurredView(getBinding().blurredView);
    }

    /**
     * Mediator keeps tab selection and pager position in step; TabConfigurator sets each tab's
     * icon from its position.
     */
    private final void setupTabs() {

        (new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, TabConfigurator.instance)).attach();
    }

    private final void setupViewPager() {

        ViewPager2 pager = getBinding().viewPager;
        // Calls the provider once per onViewCreated, so a recreated view gets a new adapter built
        // from the view state at that moment.
        pager.setAdapter(this.getPagerAdapterProvider().get());
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);
        pager.setUserInputEnabled(true);
    }

    /**
     * Runs on each bottom navigation height update via HeightCallback, passing the handler fresh
     * error data each time.
     */
    private final void showErrorSnackbar() {

        // The snackbar anchors to errorLocation and reads errors from the view model. Its retry
        // calls onRetryClicked.
        this.snackbarErrorHandler.setErrorData((new SnackbarErrorHandler.ErrorData() {
            @Override
            public SnackbarErrorHandler.Arguments getArguments() {

                View root = getBinding().getRoot();
                View errorLocation = getBinding().errorLocation;
                RetryAction retry = new RetryAction();

                // 12 and null are the Kotlin default-argument mask and marker
                return new SnackbarErrorHandler.Arguments(root, errorLocation, null, false, retry, 12, null);
            }

            @Override
            public LiveData<Failing> getErrors() {

                return getViewState().getErrors();
            }
        }));
    }

    /**
     * Both event types only show a text message; no state changes here.
     */
    private final void observeErrorEvents() {

        this.observeEvent(Reflection.getOrCreateKotlinClass(ActionErrorEvent.class), new GenericErrorHandler());
        this.observeEvent(Reflection.getOrCreateKotlinClass(NetworkErrorEvent.class), new OfflineHandler());
    }

    /**
     * Receives the SelectionItem passed back under the "selection_result" key, the reply to
     * openReportSelection.
     */
    private final void observeSelectionResult() {

        FragmentExtensionsKt.observeNavigationResultFrom(this, "selection_result", new SelectionResultHandler());
    }

    /**
     * Maps each view-model event class to its handler: landing, edit profile, settings, back,
     * report options and email.
     */
    private final void observeNavigationEvents() {

        this.observeEvent(Reflection.getOrCreateKotlinClass(NavigateToLandingEvent.class), new LandingHandler());
        this.observeEvent(Reflection.getOrCreateKotlinClass(ShowUserAction.class), new ShowUserHandler());
        this.observeEvent(Reflection.getOrCreateKotlinClass(NavigateToSettingsEvent.class), new SettingsHandler());
        this.observeEvent(Reflection.getOrCreateKotlinClass(NavigateBackEvent.class), new FollowersHandler());
        this.observeEvent(Reflection.getOrCreateKotlinClass(ShowUserOptionsEvent.class), new EditProfileHandler());
        this.observeEvent(Reflection.getOrCreateKotlinClass(SendEmailEvent.class), new UserFollowersHandler());
    }

    private final void observeProfileImage() {

        // Each profile image value updates both the avatar and the blurred background with the
        // same string.
        com.thefuntasty.mvvm.livedata.LiveDataExtensionsKt.observeNonNull(getViewState().getProfileImage(), this, new ProfileImageHandler());
    }

    private final void observeDesignRefresh() {

        // On a designs event the current pager page is told to retry; see DesignRefreshHandler for
        // the page rule.
        this.observeEvent(Reflection.getOrCreateKotlinClass(DesignsNavigationEvent.class), new DesignRefreshHandler());
    }

    private final void setupPageChangeListener() {

        // Reports each selected page to the view model as a ProfileTab.
        getBinding().viewPager.registerOnPageChangeCallback(new PageChangeCallbacks());
    }

    private final void setupAppBarListener() {

        // Mirrors app bar collapse into the view state while scrolling.
        getBinding().appBar.addOnOffsetChangedListener(new Listener());
    }

    private final void observeBottomNavigationHeight(Function0 callback) {

        // Passes this fragment and HeightHandler, which adjusts the error anchor margin and then
        // runs callback.
        this.bottomNavigationHeightGetter.observe(this, new HeightHandler(callback));
    }

    public int getLayoutId() {

        return this.layoutRes;
    }

    public void injectDependencies() {

        // Builds the social component from this fragment and the social subcomponent and injects
        // the public fields above.
        DaggerSocialComponent.factory().create(this, getSocialSubcomponent()).inject(this);
    }

    @Override
    public ProfileViewModelFactory getViewModelFactory() {

        return this.viewModelFactory;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Drops cached views after the base class has torn down the view.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {

        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Static forwarders that let the inner handler classes call private members of the fragment;
     * each one just delegates.
     */
    public static final boolean access$isInMainFragment(ProfileFragment fragment) {

        return fragment.hasMainParent();
    }

    public static final void access$updateBlurredImage(ProfileFragment fragment, String blurredImg) {

        fragment.loadBlurredImage(blurredImg);
    }

    public static final void access$updateAvatar(ProfileFragment fragment, String avatar) {

        fragment.loadAvatar(avatar);
    }

    public static final void access$showErrorSnackbarFor(ProfileFragment fragment) {

        fragment.showErrorSnackbar();
    }

    public static final void access$sendEmailTo(ProfileFragment fragment, String email) {

        fragment.sendEmail(email);
    }

    public static final void access$openReportSelection(ProfileFragment fragment) {

        fragment.openReportSelection();
    }

    /**
     * Factory for fresh instances that always carry an arguments bundle.
     */
    public static final class Companion {

        public final ProfileFragment newInstance() {

            ProfileFragment fragmentInstance = new ProfileFragment();
            // Arguments come from ProfileFragmentArgs built with null, so readers of the arguments
            // find a bundle rather than none.
            fragmentInstance.setArguments(new ProfileFragmentArgs(null).toBundle());
            return fragmentInstance;
        }

        private Companion() {

        }

        public Companion(DefaultConstructorMarker constructorMarker) {

            this();
        }
    }

    private final class GenericErrorHandler extends Lambda implements Function1 {

        public GenericErrorHandler() {

            super(1);
        }

        /**
         * Shows the generic action error text; the event's own contents are not read.
         */
        public final void handle(ActionErrorEvent it) {

            ProfileFragment fragment = ProfileFragment.this;
            FragmentExtensionsKt.showMessage$default(fragment, fragment.getString(R.string.action_error_generic), 0, 2, null);
        }

        @Override
        public Object invoke(Object value) {

            this.handle((ActionErrorEvent) value);
            return Unit.INSTANCE;
        }
    }

    private final class OfflineHandler extends Lambda implements Function1 {

        public OfflineHandler() {

            super(1);
        }

        /**
         * Same as the generic handler but with the network connection error text.
         */
        public final void handle(NetworkErrorEvent it) {

            ProfileFragment fragment = ProfileFragment.this;
            FragmentExtensionsKt.showMessage$default(fragment, fragment.getString(R.string.action_error_network_connection), 0, 2, null);
        }

        @Override
        public Object invoke(Object value) {

            this.handle((NetworkErrorEvent) value);
            return Unit.INSTANCE;
        }
    }

    private final class SelectionResultHandler extends Lambda implements Function1 {

        public SelectionResultHandler() {

            super(1);
        }

        /**
         * The selected item's id decides the action; the comparison is exact and case-sensitive.
         */
        public final void handle(SelectionItem result) {

            String key = result.getId();
            // Only the "report_user" id acts; any other selected id is ignored.
            if (key.equals("report_user")) {
                getViewModel().onReportUserClicked();
            }
        }

        @Override
        public Object invoke(Object value) {

            this.handle((SelectionItem) value);
            return Unit.INSTANCE;
        }
    }

    private final class LandingHandler extends Lambda implements Function1 {

        public LandingHandler() {

            super(1);
        }

        /**
         * Picks the landing origin from the event flag, then the directions from the parent check:
         * inside a MainFragment the main directions are used, else the profile ones.
         */
        public final void handle(NavigateToLandingEvent event) {

            LandingCalledFrom from = event.getCalledFromProfile() ? LandingCalledFrom.PROFILE : LandingCalledFrom.OTHER;
            if (ProfileFragment.access$isInMainFragment(ProfileFragment.this)) {
                FragmentExtensionsKt.navigateTo$default(ProfileFragment.this, MainFragmentDirections.Companion.navigateToLanding(from), null, null, 6, null);
            } else {
                FragmentExtensionsKt.navigateTo$default(ProfileFragment.this, ProfileNavDirections.Companion.navigateToLanding(from), null, null, 6, null);
            }

        }

        @Override
        public Object invoke(Object value) {

            this.handle((NavigateToLandingEvent) value);
            return Unit.INSTANCE;
        }
    }

    private final class ShowUserHandler extends Lambda implements Function1 {

        public ShowUserHandler() {

            super(1);
        }

        /**
         * Opens edit profile for the event's user through MainFragmentDirections, whether or not a
         * MainFragment parent exists.
         */
        public final void handle(ShowUserAction event) {

            FragmentExtensionsKt.navigateTo$default(ProfileFragment.this, MainFragmentDirections.Companion.navigateToEditProfileFragment(event.getUser()), null, null, 6, null);
        }

        @Override
        public Object invoke(Object value) {

            this.handle((ShowUserAction) value);
            return Unit.INSTANCE;
        }
    }

    private final class SettingsHandler extends Lambda implements Function1 {

        public SettingsHandler() {

            super(1);
        }

        /**
         * Goes to settings through MainFragmentDirections with no arguments.
         */
        public final void handle(NavigateToSettingsEvent it) {

            FragmentExtensionsKt.navigateTo$default(ProfileFragment.this, MainFragmentDirections.Companion.navigateToSettingsFragment(), null, null, 6, null);
        }

        @Override
        public Object invoke(Object value) {

            this.handle((NavigateToSettingsEvent) value);
            return Unit.INSTANCE;
        }
    }

    private final class FollowersHandler extends Lambda implements Function1 {

        public FollowersHandler() {

            super(1);
        }

        /**
         * Pops back from this screen; the event carries nothing used here.
         */
        public final void handle(NavigateBackEvent it) {

            FragmentExtensionsKt.navigateBack(ProfileFragment.this);
        }

        @Override
        public Object invoke(Object value) {

            this.handle((NavigateBackEvent) value);
            return Unit.INSTANCE;
        }
    }

    private final class EditProfileHandler extends Lambda implements Function1 {

        public EditProfileHandler() {

            super(1);
        }

        /**
         * A user-options event opens the report selection dialog rather than navigating directly.
         */
        public final void handle(ShowUserOptionsEvent it) {

            ProfileFragment.access$openReportSelection(ProfileFragment.this);
        }

        @Override
        public Object invoke(Object value) {

            this.handle((ShowUserOptionsEvent) value);
            return Unit.INSTANCE;
        }
    }

    private final class UserFollowersHandler extends Lambda implements Function1 {

        public UserFollowersHandler() {

            super(1);
        }

        /**
         * Starts the email chooser for the event's address; see sendEmail for the no-app case.
         */
        public final void handle(SendEmailEvent event) {

            ProfileFragment.access$sendEmailTo(ProfileFragment.this, event.getEmail());
        }

        @Override
        public Object invoke(Object value) {

            this.handle((SendEmailEvent) value);
            return Unit.INSTANCE;
        }
    }

    private final class ProfileImageHandler extends Lambda implements Function1 {

        public ProfileImageHandler() {

            super(1);
        }

        /**
         * The same image string feeds both loads, avatar first, then the blurred background.
         */
        public final void handle(String profileImage) {

            ProfileFragment.access$updateAvatar(ProfileFragment.this, profileImage);
            ProfileFragment.access$updateBlurredImage(ProfileFragment.this, profileImage);
        }

        @Override
        public Object invoke(Object value) {

            this.handle((String) value);
            return Unit.INSTANCE;
        }
    }

    private final class DesignRefreshHandler extends Lambda implements Function1 {

        public DesignRefreshHandler() {

            super(1);
        }

        /**
         * The visible pager page must be a ProfileDesignsFragment; any other page throws
         * IllegalStateException, so this event must only arrive while the designs tab is shown.
         */
        public final void handle(DesignsNavigationEvent it) {

            ViewPager2 pager = getBinding().viewPager;
            Fragment fragment = FragmentExtensionsKt.getCurrentFragmentFromViewPager(ProfileFragment.this, pager);
            // A null or non-designs fragment both become null here, which leads to the throw
            // below.
            ProfileDesignsFragment designsFragment = !(fragment instanceof ProfileDesignsFragment) ? null : (ProfileDesignsFragment) fragment;
            if (designsFragment == null) {
                throw new IllegalStateException("Unexpected fragment");
            }
            // Retry goes to the designs page's view model, not to this fragment's.
            designsFragment.getViewModel().onRetryClicked();
        }

        @Override
        public Object invoke(Object value) {

            this.handle((DesignsNavigationEvent) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Callback passed to observeBottomNavigationHeight; each call re-applies snackbar error data
     * after the margin change.
     */
    private final class HeightCallback extends Lambda implements Function0 {

        public HeightCallback() {

            super(0);
        }

        public final void run() {

            ProfileFragment.access$showErrorSnackbarFor(ProfileFragment.this);
        }

        @Override
        public Object invoke() {

            this.run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Retry action for the error snackbar; forwards to this fragment's view model.
     */
    private final class RetryAction extends Lambda implements Function0 {

        public RetryAction() {

            super(0);
        }

        public final void run() {

            getViewModel().onRetryClicked();
        }

        @Override
        public Object invoke() {

            this.run();
            return Unit.INSTANCE;
        }
    }

    private final class PageChangeCallbacks extends ViewPager2.OnPageChangeCallback {

        public PageChangeCallbacks() {

        }

        public void onPageSelected(int position) {

            // Position is used as a ProfileTab ordinal: position 0 maps to the first constant, and
            // a position at or past the enum size throws ArrayIndexOutOfBoundsException, so pager
            // pages must follow enum order.
            getViewModel().selectTab(ProfileTab.values()[position]);
        }
    }

    private final class Listener implements AppBarLayout.OnOffsetChangedListener {

        Listener() {
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            boolean collapsed;
            // Offset 0 means fully expanded; AppBarLayout reports other values, e.g. -40 after
            // scrolling 40 px up, which count as collapsed.
            if (verticalOffset != 0) {
                collapsed = true;
            } else {
                collapsed = false;
            }

            // only push the value when it actually changed
            if (collapsed != getViewState().getAppBarCollapsed().getValue().booleanValue()) {
                getViewState().getAppBarCollapsed().setValue(collapsed);
            }

        }
    }

    private final class HeightHandler extends Lambda implements Function1 {

        private final Function0 callback;

        HeightHandler(Function0 callback) {

            super(1);
            this.callback = callback;
        }

        /**
         * Sets errorLocation's bottom margin to the bottom navigation height when the value is
         * Some, then runs callback in either case.
         */
        public final void handle(Maybe heightOptional) {

            if (heightOptional instanceof Some) {
                View errorLocation = getBinding().errorLocation;
                ViewGroup.LayoutParams layoutParams = errorLocation.getLayoutParams();
                // errorLocation must sit in a FrameLayout; other layout params throw with the
                // expected and actual classes in the message.
                FrameLayout.LayoutParams params = !(layoutParams instanceof FrameLayout.LayoutParams) ? null : (FrameLayout.LayoutParams) layoutParams;
                if (params == null) {
                    String message = "Expected layoutParams: " + Reflection.getOrCreateKotlinClass(FrameLayout.LayoutParams.class)
                            + " Actual: " + Reflection.getOrCreateKotlinClass(errorLocation.getLayoutParams().getClass());
                    throw new IllegalStateException(message);
                }

                // The Some value is read as a Number; e.g. 168 sets a 168 px bottom margin while
                // left, top and right stay as they were.
                int bottom = ((Number) ((Some) heightOptional).getValue()).intValue();
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottom);
                errorLocation.setLayoutParams(params);
            }

            // Runs outside the Some branch, so the snackbar setup happens even without a height.
            this.callback.invoke();
        }

        @Override
        public Object invoke(Object value) {

            this.handle((Maybe) value);
            return Unit.INSTANCE;
        }
    }

    private final class MainParentCheck extends Lambda implements Function0 {

        public MainParentCheck() {

            super(0);
        }

        public final boolean check() {

            // Non-null means findParentFragment found an ancestor matching MainFragmentPredicate.
            return FragmentExtensionsKt.findParentFragment(ProfileFragment.this, MainFragmentPredicate.instance) != null;
        }

        @Override
        public Object invoke() {

            return this.check();
        }
    }

    private final class AdapterProviderInit extends Lambda implements Function0 {

        public AdapterProviderInit() {

            super(0);
        }

        @Override
        public final Provider<ProfilePagerAdapter> invoke() {

            return new Provider<ProfilePagerAdapter>() {
                @Override
                public final ProfilePagerAdapter get() {

                    // Reads isOwnProfile's current value and the user id when the adapter is
                    // built, so each adapter reflects the view state at that moment.
                    return new ProfilePagerAdapter(getViewState().isOwnProfile().getValue(), getViewState().getUserId(), ProfileFragment.this);
                }
            };
        }
    }

    private final class BlurredImageReady extends Lambda implements Function0 {

        public BlurredImageReady() {

            super(0);
        }

        public final void run() {

            // postInvalidate may be called off the UI thread, unlike invalidate, so the listener's
            // calling thread does not matter.
            getBinding().blurringView.postInvalidate();
        }

        @Override
        public Object invoke() {

            this.run();
            return Unit.INSTANCE;
        }
    }
}
