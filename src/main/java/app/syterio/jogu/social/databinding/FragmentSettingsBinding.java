/*
 * Binds the settings screen: the terms, privacy and log-out rows forward clicks to
 * SettingsViewModel, and the log-out row is shown or gone as the observed visibility changes.
 * bind() waits for the view model, the view state and the lifecycle owner.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.settings.SettingsViewModel;
import app.syterio.jogu.social.ui.settings.SettingsViewState;

/**
 * Binding of fragment_settings: the rows' clicks go to the view model, and the log-out row follows
 * viewState.isLogoutVisible.
 */
public class FragmentSettingsBinding extends SocialBinding {

    public final TextView termsAndConditions;
    public final TextView privacyPolicy;
    public final TextView logout;

    /**
     * Guards by identity: rebinding with the same view state object does nothing, while a
     * different one is observed and gets the listeners set again.
     */
    private SettingsViewState boundViewState;

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.termsAndConditions, R.id.privacyPolicy, R.id.logout));
        termsAndConditions = (TextView) views[1];
        privacyPolicy = (TextView) views[2];
        logout = (TextView) views[3];
    }

    @Override
    protected void bind() {
        final SettingsViewModel viewModel = variable(BR.viewModel);
        final SettingsViewState viewState = variable(BR.viewState);
        final LifecycleOwner owner = getLifecycleOwner();
        if (viewModel == null || viewState == null || owner == null || viewState == boundViewState) {
            return;
        }
        boundViewState = viewState;
        viewState.isLogoutVisible().observe(owner, visible -> logout.setVisibility(visible ? View.VISIBLE : View.GONE));
        termsAndConditions.setOnClickListener(v -> viewModel.openTermsAndConditions());
        privacyPolicy.setOnClickListener(v -> viewModel.openPrivacyPolicy());
        // The listeners capture the view model from the bind that ran. Setting only a new view
        // model, with the same view state, leaves them calling the old one.
        logout.setOnClickListener(v -> viewModel.doLogout());
    }
}
