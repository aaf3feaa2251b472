/*
 * Hosts the home screen: a ViewPager2 of tabs fed by HomeTabsAdapter, a TabLayout labelled by
 * HomeTabConfigurer, and a search bar. onViewCreated wires them in a fixed order: pager, then
 * tabs, then the focus listener, then the navigation observer. Focusing the search bar calls
 * HomeViewModel.onSearchFocused, which sends SearchNavigation. The fragment observes that event
 * and navigates to the search screen, carrying the search bar's views across as shared elements.
 */
package app.syterio.jogu.social.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.viewpager2.widget.ViewPager2;

import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.social.R;
import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentHomeBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.social.ui.home.adapter.HomeTabsAdapter;
import app.syterio.jogu.social.ui.main.MainFragmentDirections;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends BaseFragment<HomeViewModel, HomeViewState, FragmentHomeBinding>
        implements HomeView {
    public static final Companion Companion = new Companion();
    /**
     * Filled by injectDependencies and left public so the component can set it; it is null until
     * injection has run.
     */
    public HomeViewModelFactory viewModelFactory;
    private HashMap findViewCache;
    /**
     * Each get() builds a new adapter over the current view state, so every view creation in
     * setupPager gets a fresh one.
     */
    private final Provider<HomeTabsAdapter> adapterProvider = () -> new HomeTabsAdapter(getViewState(), this);
    private final int layoutResId;

    public HomeFragment() {
        layoutResId = R.layout.fragment_home;
    }

    private final void observeNavigation() {
        // The transition names given with each shared element must match those on the search
        // screen's views, or the animation cannot pair them.
        observeEvent(Reflection.getOrCreateKotlinClass(SearchNavigation.class), event -> {
            // Shared element transitions for the search bar
            FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder()
                    .addSharedElement(getBinding().searchBarEditText, "searchbar_edit_text")
                    .addSharedElement(getBinding().searchBarCloseButton, "searchbar_close_btn").build();
            FragmentExtensionsKt.navigateTo(this, MainFragmentDirections.Companion.navigateToSearchFragment(), null, extras);
            return Unit.INSTANCE;
        });
    }

    private final void setupSearchFocus() {
        getBinding().searchBarEditText.setOnFocusChangeListener((view, hasFocus) -> {
            // Only gaining focus counts; losing focus does nothing.
            if (hasFocus) {
                getViewModel().onSearchFocused();
            }
        });
    }

    private final void setupTabs() {
        FragmentHomeBinding binding = getBinding();
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, HomeTabConfigurer.INSTANCE).attach();
    }

    private final void setupPager() {
        ViewPager2 pager = getBinding().viewPager;
        pager.setAdapter(adapterProvider.get());
        // Keeps one page on each side of the visible tab alive instead of rebuilding it on every
        // swipe.
        pager.setOffscreenPageLimit(1);
        pager.setUserInputEnabled(true);
        pager.setNestedScrollingEnabled(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPager();
        // Must follow setupPager, because TabLayoutMediator.attach() throws when the ViewPager2
        // has no adapter yet.
        setupTabs();
        setupSearchFocus();
        observeNavigation();
    }

    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void clearViewCache() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    public void injectDependencies() {
        DaggerSocialComponent.factory().create(this, getSocialSubcomponent()).inject(this);
    }

    @Override
    public HomeViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {}

        public final HomeFragment newInstance(boolean isUserLoggedIn) {
            HomeFragment fragment = new HomeFragment();
            Bundle bundle = new Bundle();
            // The flag goes into the arguments bundle under this key, so it is restored along with
            // the arguments when the fragment is recreated.
            bundle.putBoolean("is_user_logged_in_key", isUserLoggedIn);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
