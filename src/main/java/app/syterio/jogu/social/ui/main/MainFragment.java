/*
 * Hosts the main screen: a ViewPager2 whose pages come from a MainPagerAdapter, and a bottom
 * navigation bar that alone decides which page shows, since swiping is turned off. Tab changes
 * from the back button, from the arguments, from view-model events and from selection results go
 * through selectTab, which selects a menu item in the bar. The bar's listener then moves the pager
 * and stores the position in the view model, which back handling later reads. View-model events
 * also open other screens and an email chooser. The bar's measured height is published to pages
 * through a LiveData, and onViewCreated fixes the order of all this setup.
 */
package app.syterio.jogu.social.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom;
import app.syterio.jogu.core.data.model.ui.MainTabs;
import app.syterio.jogu.core.data.model.ui.selection.SelectionItem;
import app.syterio.jogu.common.loading.state.Maybe;
import app.syterio.jogu.common.loading.state.Some;
import app.syterio.jogu.social.R;
import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentMainBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.social.ui.main.navigation.BottomNavigationHeightGetter;
import app.syterio.jogu.social.ui.main.pager.MainPagerAdapter;
import app.syterio.jogu.social.util.intent.IntentHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

/**
 * Implements MainView so the view model can switch tabs, and BottomNavigationHeightGetter so pages
 * can observe the height of the bar.
 */
public final class MainFragment extends BaseFragment<MainViewModel, MainViewState, FragmentMainBinding> implements MainView, BottomNavigationHeightGetter {

    /**
     * Set by injectDependencies through the social component; getViewModelFactory throws if it is
     * read before that.
     */
    public MainViewModelFactory viewModelFactory;

    /**
     * Injected along with viewModelFactory and read only when an email intent is built in
     * startExternalIntent.
     */
    public IntentHelper intentHelper;
    private HashMap viewCache;
    /**
     * Created once in the constructor; each get() builds a new adapter, so two calls give two
     * separate adapters.
     */
    private final Provider<MainPagerAdapter> adapterProvider;

    private final int layoutId = R.layout.fragment_main;

    private final void setupBackNavigation() {
        ComponentActivity activity = requireActivity();
        // The callback is tied to the view lifecycle, so it is dropped with the view and added
        // again for the next one; passing true makes it take back presses while the view is
        // active.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Position 0 is the home page: back there finishes the activity, and on any other
                // page it returns to home instead. Example: on store (1) the first back shows
                // home, and the second closes the screen.
                if (getViewState().getTabPosition().getValue().intValue() == 0) {
                    requireActivity().finish();
                } else {
                    MainFragment.this.selectTab(MainTabs.HOME);
                }
            }
        });
    }

    private final void openProfileIfRequested() {
        // Reads the navigation arguments each time; when the flag is set, the bar switches to
        // profile, which also moves the pager.
        if (MainFragmentArgs.Companion.fromBundle(requireArguments()).getNavigateToProfile()) {
            this.selectTab(MainTabs.PROFILE);
        }

    }

    private final void openStoreIfRequested() {
        // This runs before openProfileIfRequested, so if both flags are set, profile is selected
        // last and is the tab shown.
        if (MainFragmentArgs.Companion.fromBundle(requireArguments()).getNavigateToStore()) {
            this.selectTab(MainTabs.STORE);
        }

    }

    /**
     * Only the id "report_user" is handled, and every other result is ignored. The result must
     * carry an Integer extraData, which is passed on as the tab to select. A null extraData throws
     * IllegalStateException.
     */
    private final void registerSelectionResult() {
        FragmentExtensionsKt.observeNavigationResultFrom(this, "selection_result", new Function1() {
            public Object invoke(Object item) {
                this.invoke((SelectionItem) item);
                return Unit.INSTANCE;
            }

            public final void invoke(SelectionItem result) {
                if (result.getId().equals("report_user")) {
                    Integer extraData = result.getExtraData();
                    if (extraData != null) {
                        // The Integer is passed to the view model as is, and the view model
                        // decides how to use it.
                        getViewModel().selectTab(extraData);
                    } else {
                        throw new IllegalStateException("ReportPost called without extraData");
                    }
                }

            }
        });
    }

    private final void observeNavigationEvents() {
        observeEvent(Reflection.getOrCreateKotlinClass(LandingRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((LandingRequested) event);
                return Unit.INSTANCE;
            }

            public final void invoke(LandingRequested event) {
                // Navigates to the landing screen, passing OTHER as the place it was called from.
                FragmentExtensionsKt.navigateTo$default(MainFragment.this, MainFragmentDirections.Companion.navigateToLanding(LandingCalledFrom.OTHER), null, null, 6, null);
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(ImagePickerRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((ImagePickerRequested) event);
                return Unit.INSTANCE;
            }

            public final void invoke(ImagePickerRequested event) {
                FragmentExtensionsKt.navigateTo$default(MainFragment.this, MainFragmentDirections.Companion.navigateToImagePickerFragment(true), null, null, 6, null);
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(ExternalIntentRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((ExternalIntentRequested) event);
                return Unit.INSTANCE;
            }

            public final void invoke(ExternalIntentRequested event) {
                // The event carries only a string resource for the email subject; the rest of the
                // intent is built in startExternalIntent.
                MainFragment.this.startExternalIntent(event.getSubjectRes());
            }
        });
    }

    /**
     * The event carries a pager position (HOME 0, STORE 1, PROFILE 2), not a MainTabs ordinal.
     */
    private final void observeTabSelection() {
        observeEvent(Reflection.getOrCreateKotlinClass(SelectTab.class), new Function1() {
            public Object invoke(Object event) {
                invoke((SelectTab) event);
                return Unit.INSTANCE;
            }

            public final void invoke(SelectTab event) {
                // The array turns the position back into a tab; a position outside 0 to 2 throws
                // ArrayIndexOutOfBoundsException.
                MainFragment.this.selectTab(new MainTabs[]{MainTabs.HOME, MainTabs.STORE, MainTabs.PROFILE}[event.getPosition()]);
            }
        });
    }

    private final void observeAdapterUpdates() {
        observeEvent(Reflection.getOrCreateKotlinClass(PagerUpdated.class), new Function1() {
            public Object invoke(Object event) {
                invoke((PagerUpdated) event);
                return Unit.INSTANCE;
            }

            public final void invoke(PagerUpdated event) {
                ViewPager2 viewPager = getBinding().viewPager;
                // Clearing the adapter first makes the pager drop its current pages, so the
                // adapter from the provider builds them again from the current view state.
                viewPager.setAdapter(null);
                viewPager.setAdapter(adapterProvider.get());
            }
        });
    }

    private final boolean onMenuItemSelected(MenuItem menuItem) {
        // Upload does not move the pager: it goes to the view model, and returning false keeps the
        // previously selected item highlighted in the bar.
        if (menuItem.getItemId() == R.id.menu_main_upload) {
            getViewModel().onUploadClicked();
            return false;
        } else {
            int position;
            // Menu ids map to pager positions home 0, store 1 and profile 2, the same numbers that
            // back handling and SelectTab events use.
            switch(menuItem.getItemId()) {
                case R.id.menu_main_home:
                    position = 0;
                    break;
                case R.id.menu_main_profile:
                    position = 2;
                    break;
                case R.id.menu_main_store:
                    position = 1;
                    break;
                default:
                    throw new IllegalStateException("Unexpected menu item: " + menuItem);
            }

            // Jumps to the page without a smooth scroll, then stores the position in the view
            // model, where back handling reads it.
            getBinding().viewPager.setCurrentItem(position, false);
            getViewModel().setTabPosition(position);
            return true;
        }
    }

    private final void startExternalIntent(int subjectRes) {
        IntentHelper helper = this.intentHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentHelper");
        }

        Intent intent = helper.createEmailIntent(this.requireContext(), subjectRes);
        // resolveActivity returns null when no installed app accepts the email intent; in that
        // case a toast is shown instead of the chooser.
        boolean emailAppAvailable = intent.resolveActivity(this.requireActivity().getPackageManager()) != null;
        if (emailAppAvailable) {
            // The chooser is titled with the report_post string, whatever subject the intent
            // carries.
            this.startActivity(Intent.createChooser(intent, this.getString(R.string.report_post)));
        } else {
            if (!emailAppAvailable) {
                FragmentExtensionsKt.showToast$default(this, this.getString(R.string.email_app_not_found), 0, 2, null);
            }

        }
    }

    /** The bottom navigation's height, for the pages that keep views above it. */
    private final MutableLiveData<Maybe<Integer>> bottomNavigationHeight = new MutableLiveData<>();

    /**
     * Lets a page observe the bar height for the given lifecycle; since the LiveData starts
     * without a value, observers get nothing until the bar has been laid out once.
     */
    @Override
    public void observe(LifecycleOwner owner, Function1<? super Maybe<Integer>, Unit> observer) {
        bottomNavigationHeight.observe(owner, observer::invoke);
    }

    private final void setupBottomNavigation() {
        BottomNavigationView bottomNavigation = getBinding().bottomNavigation;
        // Runs on every layout pass of the bar, but the height is set only when it is not equal to
        // the stored value, so layouts that keep the same height don't wake observers. Example:
        // top 1776 and bottom 1920 give Some(144), which is set once and skipped on later passes
        // with the same height.
        bottomNavigation.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            Some<Integer> height = new Some<>(bottom - top);
            if (!height.equals(bottomNavigationHeight.getValue())) {
                bottomNavigationHeight.setValue(height);
            }
        });
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem item) {
                // Taps and setSelectedItemId calls both reach onMenuItemSelected through this
                // listener.
                return onNavItemSelectedStatic(MainFragment.this, item);
            }
        });
    }

    @SuppressLint({"WrongConstant"})
    private final void setupViewPager() {
        ViewPager2 viewPager = getBinding().viewPager;
        viewPager.setAdapter(this.adapterProvider.get());
        // One page on each side of the current one is kept alive, and user swiping is off, so
        // pages change only through the bar.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setUserInputEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and the bar listener must exist before the store and profile requests,
        // because selectTab moves the pager only through that listener.
        this.setupViewPager();
        this.setupBottomNavigation();
        this.openStoreIfRequested();
        this.openProfileIfRequested();
        this.setupBackNavigation();
        this.observeNavigationEvents();
        this.observeAdapterUpdates();
        this.observeTabSelection();
        this.registerSelectionResult();
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    public void injectDependencies() {
        // Fills this fragment's injected fields through the social component; getViewModelFactory
        // and startExternalIntent throw until it has run.
        DaggerSocialComponent.factory().create(this, this.getSocialSubcomponent()).inject(this);
    }

    @Override
    public void selectTab(MainTabs tab) {
        // Setting the selected item makes the bar call its listener just as a tap would, so the
        // pager and the view model follow.
        getBinding().bottomNavigation.setSelectedItemId(getMenuId(tab));
    }

    /**
     * UPLOAD also has a menu id; selecting it reaches the view model's upload handler instead of a
     * page.
     */
    public final int getMenuId(MainTabs tab) {
        int menuId;
        switch(tab) {
            case HOME:
                menuId = R.id.menu_main_home;
                break;
            case UPLOAD:
                menuId = R.id.menu_main_upload;
                break;
            case STORE:
                menuId = R.id.menu_main_store;
                break;
            case PROFILE:
                menuId = R.id.menu_main_profile;
                break;
            default:
                // Thrown only for a MainTabs value that is not listed above.
                throw new NoWhenBranchMatchedException();
        }
        return menuId;
    }

    @Override
    public MainViewModelFactory getViewModelFactory() {
        MainViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views go away with the view, so the next view starts with an empty cache.
        this.clearViewCache();
    }

    public MainFragment() {
        // getViewState is read only when get() runs and not in the constructor, so each adapter
        // gets the view state available at that time.
        this.adapterProvider = new Provider<MainPagerAdapter>() {
            public final MainPagerAdapter get() {
                return new MainPagerAdapter(MainFragment.this.getViewState(), MainFragment.this);
            }
        };
    }

    public static final Provider getAdapterProvider(MainFragment fragment) {
        return fragment.adapterProvider;
    }

    /**
     * Static entry points that forward to private methods; the bar listener reaches
     * onMenuItemSelected through onNavItemSelectedStatic.
     */
    public static final boolean onNavItemSelectedStatic(MainFragment fragment, MenuItem menuItem) {
        return fragment.onMenuItemSelected(menuItem);
    }

    public static final void launchIntentStatic(MainFragment fragment, int subjectRes) {
        fragment.startExternalIntent(subjectRes);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
