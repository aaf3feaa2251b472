/*
 * Concrete subclass of the abstract ViewChipEditTextBinding; it adds nothing and passes its
 * arguments straight up.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl makes for view_chip_edit_text.
 */
public class ViewChipEditTextBindingImpl extends ViewChipEditTextBinding {

    public ViewChipEditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
