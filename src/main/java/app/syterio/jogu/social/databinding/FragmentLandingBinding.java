/*
 * A concrete binding for the landing screen. Its fields are cast from the ids in order, starting
 * at index 1. bind points four clicks at LandingViewModel whenever one is set. The backgrounds,
 * the title texts and the inputs background get no behaviour here.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.landing.LandingViewModel;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of fragment_landing: the views LandingFragment reads, and the clicks that go to the
 * view model.
 */
public class FragmentLandingBinding extends SocialBinding {

    public final ImageView backgroundForSplashLanding;
    public final ImageView backgroundForLoginLanding;
    public final MaterialToolbar toolbar;
    public final TextView title;
    public final TextView subtitle;
    public final View inputsBackground;
    public final View emailContainer;
    public final Button continueButton;
    public final Button skip;

    public FragmentLandingBinding(DataBindingComponent bindingComponent, View root) {
        // Nine ids fill views[1] to views[9]; adding an id in the middle shifts every later index.
        super(bindingComponent, root, ids(R.id.backgroundForSplashLanding, R.id.backgroundForLoginLanding, R.id.toolbar,
                R.id.title, R.id.subtitle, R.id.inputsBackground, R.id.emailContainer, R.id.continueButton, R.id.skip));
        backgroundForSplashLanding = (ImageView) views[1];
        backgroundForLoginLanding = (ImageView) views[2];
        toolbar = (MaterialToolbar) views[3];
        title = (TextView) views[4];
        subtitle = (TextView) views[5];
        inputsBackground = (View) views[6];
        emailContainer = (View) views[7];
        continueButton = (Button) views[8];
        skip = (Button) views[9];
    }

    /**
     * Click listeners replace earlier ones, so repeated binds do no harm and the latest view model
     * wins.
     */
    @Override
    protected void bind() {
        final LandingViewModel viewModel = variable(BR.viewModel);
        if (viewModel == null) {
            return;
        }
        continueButton.setOnClickListener(v -> viewModel.onLoginClicked());
        // The email container, not a button, starts registration.
        emailContainer.setOnClickListener(v -> viewModel.onRegisterClicked());
        skip.setOnClickListener(v -> viewModel.onSkipButtonClicked());
        toolbar.setNavigationOnClickListener(v -> viewModel.onBackClicked());
    }
}
