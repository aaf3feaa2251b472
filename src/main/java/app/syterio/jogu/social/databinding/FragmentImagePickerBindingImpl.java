/*
 * A concrete subclass with only a constructor, so fragment_image_picker bindings behave exactly as
 * FragmentImagePickerBinding defines.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl makes for fragment_image_picker.
 */
public class FragmentImagePickerBindingImpl extends FragmentImagePickerBinding {

    public FragmentImagePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
