package app.syterio.jogu.social.ui.landing;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.b$b;

import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.extensions.ViewExtensionsKt;
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.base.fragment.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentLandingBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import h.h0.d.h0;
import h.q;
import h.w;

import java.util.HashMap;

/**
 * Landing screen that shows either the splash or the branding layout, chosen by how it was opened,
 * and hands off to login.
 */
public final class LandingFragment extends BaseFragment<LandingViewModel, PostsForHashtagView, FragmentLandingBinding> implements ViewModelFactoryProvider {

    public LandingViewModelFactory viewModelFactory;

    private HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_landing;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Visibility is set from the arguments before any event is observed. This throws
        // IllegalStateException when the fragment has no arguments.
        applyCalledFrom();
        observeEvents();
    }

    @Override
    public void injectDependencies() {
        ((f.a.a) DaggerSocialComponent.factory()
                .create(this, getSocialSubcomponent()))
                .a(this);
    }

    @Override
    public LandingViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    private void observeEvents() {
        P1(h0.b(BackEvent.class), event -> {
            FragmentExtensionsKt.navigateBack(this);
            return Unit.INSTANCE;
        });

        P1(h0.b(PostsForHashtagViewState.class), event -> {
            onContinueClicked(this);
            return Unit.INSTANCE;
        });

        P1(h0.b(NavigateToMainEvent.class), event -> {
            FragmentExtensionsKt.navigate(this, LandingFragmentDirections.Companion.toMainFragment$default(LandingFragmentDirections.Companion, false, false, false, 3, null), null, null, 6, null);

            return Unit.INSTANCE;
        });

    }

    public static final void onContinueClicked(LandingFragment landingFragment) {
        landingFragment.navigateToLogin();
    }

    /**
     * These names are the transition names the login screen must give the same views. If they
     * differ, those views are not carried across.
     */
    private void navigateToLogin() {
        // Shared elements carried over into the login screen
        b$b extras = androidx.navigation.fragment.c.a(new q[]{
                w.a(R1().emailContainer, "email_container"),
                w.a(R1().continueButton, "continue_button"),
                w.a(R1().inputsBackground, "inputs_background")
        });
        LandingFragmentDirections.Companion companion = LandingFragmentDirections.Companion;
        FragmentExtensionsKt.navigate(this, companion.toLoginFragment(), null, extras, 2, null);
    }

    /**
     * Toolbar, title, subtitle and login background always switch together. The skip button and
     * splash background are handled by setSplashVisible.
     */
    private void setBrandingVisible(boolean visible) {
        MaterialToolbar toolbar = R1().toolbar;
        ViewExtensionsKt.setVisible(toolbar, visible);

        TextView title = R1().title;
        ViewExtensionsKt.setVisible(title, visible);

        TextView subtitle = R1().subtitle;
        ViewExtensionsKt.setVisible(subtitle, visible);

        ImageView backgroundForLogin = R1().backgroundForLoginLanding;
        ViewExtensionsKt.setVisible(backgroundForLogin, visible);
    }

    private void setSplashVisible(boolean visible) {
        Button skipButton = R1().skip;
        ViewExtensionsKt.setVisible(skipButton, visible);

        ImageView backgroundForSplash = R1().backgroundForSplashLanding;
        ViewExtensionsKt.setVisible(backgroundForSplash, visible);
    }

    /**
     * LOGOUT reuses the splash layout. PROFILE is branding plus replaced texts. With no default
     * branch, any other value leaves visibility as inflated.
     */
    private void applyCalledFrom() {
        LandingCalledFrom calledFrom = ((LandingFragmentArgs) ((h.h_2) new androidx.navigation.f_2(h0.b(LandingFragmentArgs.class), new LandingFragment$d(this))).getValue()).getCalledFrom();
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

    /**
     * Both groups are set every time, so the two layouts are never visible together.
     */
    private void showBranding() {
        setSplashVisible(false);
        setBrandingVisible(true);
    }

    private void showSplash() {
        setSplashVisible(true);
        setBrandingVisible(false);
    }

    /**
     * Only the PROFILE entry replaces the title and subtitle texts, and it does so after the
     * branding views are made visible.
     */
    private void showProfileTexts() {
        R1().title.setText(O(2131755121));
        R1().subtitle.setText(O(2131755120));
    }

    @Override
    public void clearViewCache() {
        // The cache may still be null here, so it is checked first.
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public void s0() {
        // The cache is emptied after the superclass call, so no cached view outlives it.
        super.s0();
        clearViewCache();
    }
}
