package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_chip_edit_text.
 */
public abstract class ViewChipEditTextBinding extends SocialBinding {

    protected ViewChipEditTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
