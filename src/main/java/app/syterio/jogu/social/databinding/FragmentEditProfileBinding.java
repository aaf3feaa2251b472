package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_edit_profile.
 */
public abstract class FragmentEditProfileBinding extends SocialBinding {

    protected FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
