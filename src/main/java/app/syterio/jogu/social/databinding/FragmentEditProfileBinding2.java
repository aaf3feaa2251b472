package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl makes for fragment_edit_profile.
 */
public class FragmentEditProfileBinding2 extends FragmentEditProfileBinding {

    public FragmentEditProfileBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
