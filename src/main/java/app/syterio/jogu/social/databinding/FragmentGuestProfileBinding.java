package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_guest_profile.
 */
public class FragmentGuestProfileBinding extends SocialBinding {

    public FragmentGuestProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
