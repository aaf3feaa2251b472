/*
 * Shows the entry screen that leads into login or on to the main screen, with its look chosen by
 * the navigation argument it was opened with. applyCalledFrom reads LandingFragmentArgs and
 * toggles two view groups, splash and branding, so that exactly one is visible for each listed
 * caller. observeEvents then turns view-model events into navigation. The move to login carries
 * three views as shared elements so the login screen can animate them into place.
 */
package app.syterio.jogu.social.ui.landing;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentNavigator;

import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.extensions.ViewExtensionsKt;
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom;
import app.syterio.jogu.social.R;
import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentLandingBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.HashMap;

public final class LandingFragment extends BaseFragment<LandingViewModel, LandingViewState, FragmentLandingBinding> {

    /**
     * Returned to the base class by getViewModelFactory; injectDependencies, through the Dagger
     * component, is the only shown place that can set it.
     */
    public LandingViewModelFactory viewModelFactory;

    private HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_landing;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout is adjusted before any event observer is attached, so the correct view group
        // is already set when events start arriving.
        applyCalledFrom();
        observeEvents();
    }

    @Override
    public void injectDependencies() {
        DaggerSocialComponent.factory()
                .create(this, getSocialSubcomponent())
                .inject(this);
    }

    @Override
    public LandingViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    private void observeEvents() {
        observeEvent(JvmClassMappingKt.getKotlinClass(BackEvent.class), event -> {
            FragmentExtensionsKt.navigateBack(this);
            return Unit.INSTANCE;
        });

        // Login goes through navigateToLogin so the shared-element extras are attached; the
        // register event below takes the same route.
        observeEvent(JvmClassMappingKt.getKotlinClass(NavigateToLogin.class), event -> {
            navigateToLoginFor(this);
            return Unit.INSTANCE;
        });

        observeEvent(JvmClassMappingKt.getKotlinClass(NavigateToRegister.class), event -> {
            navigateToLoginFor(this);
            return Unit.INSTANCE;
        });

        observeEvent(JvmClassMappingKt.getKotlinClass(NavigateToHome.class), event -> {
            FragmentExtensionsKt.navigateTo$default(this, MainNavigationDirections.Actions.toMainFragmentWithDefaults$default(MainNavigationDirections.actions, false, false, false, 3, null), null, null, 6, null);

            return Unit.INSTANCE;
        });

    }

    /**
     * Static forwarder so the event lambdas can reach the private navigateToLogin; it needs a live
     * binding, because navigateToLogin reads three views from it.
     */
    public static final void navigateToLoginFor(LandingFragment landingFragment) {
        landingFragment.navigateToLogin();
    }

    /**
     * Each view is paired with a transition name, and the login screen's views must carry the same
     * names for its ChangeBounds transitions to match them.
     */
    private void navigateToLogin() {
        // Shared elements carried over into the login screen
        FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder().addSharedElements(kotlin.collections.MapsKt.mapOf(new Pair[]{
                TuplesKt.to(getBinding().emailContainer, "email_container"),
                TuplesKt.to(getBinding().continueButton, "continue_button"),
                TuplesKt.to(getBinding().inputsBackground, "inputs_background")
        })).build();
        FragmentExtensionsKt.navigateTo$default(this, MainNavigationDirections.actions.toLoginFragment(), null, extras, 2, null);
    }

    /**
     * Toggles the four branded views together; the show methods always call this and
     * setSplashVisible as a pair, so the two groups never show at once.
     */
    private void setBrandingVisible(boolean visible) {
        ViewExtensionsKt.setVisible(getBinding().toolbar, visible);
        ViewExtensionsKt.setVisible(getBinding().title, visible);
        ViewExtensionsKt.setVisible(getBinding().subtitle, visible);
        ViewExtensionsKt.setVisible(getBinding().backgroundForLoginLanding, visible);
    }

    private void setSplashVisible(boolean visible) {
        ViewExtensionsKt.setVisible(getBinding().skip, visible);
        ViewExtensionsKt.setVisible(getBinding().backgroundForSplashLanding, visible);
    }

    private void applyCalledFrom() {
        // NavArgsLazy builds LandingFragmentArgs from the fragment's arguments via
        // LandingFragmentArgumentProducer; a null calledFrom would make the switch throw
        // NullPointerException.
        LandingCalledFrom calledFrom = new androidx.navigation.NavArgsLazy<>(JvmClassMappingKt.getKotlinClass(LandingFragmentArgs.class), new LandingFragmentArgumentProducer(this)).getValue().getCalledFrom();
        // There is no default branch, so an unlisted value leaves both groups as inflated.
        // Example: PROFILE shows branding, then swaps in the profile title and subtitle.
        switch (calledFrom) {
            case SPLASH:
            case LOGOUT:
                showSplash();
                break;
            case OTHER:
                showBranding();
                break;

            case PROFILE:
                showBranding();
                showProfileTexts();
                break;
        }
    }

    private void showBranding() {
        setSplashVisible(false);
        setBrandingVisible(true);
    }

    private void showSplash() {
        setSplashVisible(true);
        setBrandingVisible(false);
    }

    /**
     * Only the text changes here; visibility comes from showBranding, which PROFILE runs first.
     */
    private void showProfileTexts() {
        getBinding().title.setText(getString(R.string.landing_profile_title));
        getBinding().subtitle.setText(getString(R.string.landing_profile_subtitle));
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
