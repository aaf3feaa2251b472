/*
 * A binding for the guest profile. It exposes the followers and following rows and, on each bind
 * that has a view model, points their clicks at it.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.guestprofile.GuestProfileViewModel;

/**
 * Binding of fragment_guest_profile: the followers and following rows go to the view model.
 */
public class FragmentGuestProfileBinding extends SocialBinding {

    public final View followers;
    public final View following;

    public FragmentGuestProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.followers, R.id.following));
        followers = (View) views[1];
        following = (View) views[2];
    }

    /**
     * Runs on every bind; setOnClickListener replaces the earlier listener, so rebinding with a
     * new view model swaps the target without stacking listeners.
     */
    @Override
    protected void bind() {
        final GuestProfileViewModel viewModel = variable(BR.viewModel);
        // With no view model yet, the rows keep whatever listener they already had.
        if (viewModel == null) {
            return;
        }
        followers.setOnClickListener(v -> viewModel.openFollowers());
        following.setOnClickListener(v -> viewModel.openFollowing());
    }
}
