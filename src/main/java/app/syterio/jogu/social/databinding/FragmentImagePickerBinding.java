package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_image_picker.
 */
public abstract class FragmentImagePickerBinding extends SocialBinding {

    protected FragmentImagePickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
