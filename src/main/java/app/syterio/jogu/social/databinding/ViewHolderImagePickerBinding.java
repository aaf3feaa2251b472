package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_holder_image_picker.
 */
public class ViewHolderImagePickerBinding extends SocialBinding {

    public ViewHolderImagePickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
