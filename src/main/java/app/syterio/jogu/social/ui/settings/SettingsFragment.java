/*
 * Wires the settings screen's events to navigation once the view exists. LoginRoute leads to the
 * landing screen, and WebViewRoute opens its url through the injected CustomTabsLauncher. Both
 * public fields are set by inject(this) in injectDependencies.
 */
package app.syterio.jogu.social.ui.settings;

import android.os.Bundle;
import android.view.View;

import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.databinding.FragmentSettingsBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.ui.common.CustomTabsLauncher;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Settings screen: the document links and, for a logged-in user, log-out, after which the landing
 * screen opens as after a logout. Routes with no destination (profile, notifications, support) are
 * not observed.
 */
public final class SettingsFragment extends BaseFragment<SettingsViewModel, SettingsViewState, FragmentSettingsBinding> {

    public SettingsViewModelFactory viewModelFactory;

    /**
     * Used only by the WebViewRoute handler; it stays null until injection.
     */
    public CustomTabsLauncher customTabsLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Events are observed after super.onViewCreated, so the base setup has run first.
        observeEvents();
    }

    @Override
    public void injectDependencies() {
        DaggerSocialComponent.factory()
                .create(this, getSocialSubcomponent())
                .inject(this);
    }

    @Override
    public SettingsViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    private void observeEvents() {
        observeEvent(JvmClassMappingKt.getKotlinClass(LoginRoute.class), event -> {
            // The landing screen is told it opens because of LOGOUT.
            FragmentExtensionsKt.navigateTo$default(this, SettingsNavDirections.Companion.navigateToLanding(LandingCalledFrom.LOGOUT), null, null, 6, null);
            return Unit.INSTANCE;
        });

        observeEvent(JvmClassMappingKt.getKotlinClass(WebViewRoute.class), event -> {
            // The url is passed on from the event unchanged.
            customTabsLauncher.openUrl(event.getUrl());
            return Unit.INSTANCE;
        });
    }
}
