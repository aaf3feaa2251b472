package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_profile_designs.
 */
public class FragmentProfileDesignsBinding extends SocialBinding {

    public FragmentProfileDesignsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
