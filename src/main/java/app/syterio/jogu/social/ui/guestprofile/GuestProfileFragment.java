/*
 * Gives a guest's profile tab its view model. It turns the view model's OpenFollowers and
 * OpenFollowing events into one and the same navigation, to landing with
 * LandingCalledFrom.PROFILE.
 */
package app.syterio.jogu.social.ui.guestprofile;

import android.os.Bundle;
import android.view.View;

import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.databinding.FragmentGuestProfileBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.social.ui.main.MainFragmentDirections;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The profile tab of a guest: followers and following are for users with an account, so both send
 * the guest to landing, which then speaks of the profile.
 */
public final class GuestProfileFragment extends BaseFragment<GuestProfileViewModel, GuestProfileViewState, FragmentGuestProfileBinding> {

    /**
     * Set by inject(this) in injectDependencies and null before that.
     */
    public GuestProfileViewModelFactory viewModelFactory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guest_profile;
    }

    @Override
    public void injectDependencies() {
        // Builds the social component from this fragment and getSocialSubcomponent(), then injects
        // viewModelFactory.
        DaggerSocialComponent.factory().create(this, getSocialSubcomponent()).inject(this);
    }

    @Override
    public GuestProfileViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeEvent(Reflection.getOrCreateKotlinClass(OpenFollowers.class), event -> {
            navigateToLanding();
            return Unit.INSTANCE;
        });
        observeEvent(Reflection.getOrCreateKotlinClass(OpenFollowing.class), event -> {
            navigateToLanding();
            return Unit.INSTANCE;
        });
    }

    private void navigateToLanding() {
        // Uses MainFragmentDirections, so this tab navigates with the main screen's routes;
        // PROFILE tells landing where it was opened from.
        FragmentExtensionsKt.navigateTo$default(this, MainFragmentDirections.Companion.navigateToLanding(LandingCalledFrom.PROFILE), null, null, 6, null);
    }
}
