package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl makes for view_chip_edit_text.
 */
public class ViewChipEditTextBinding2 extends ViewChipEditTextBinding {

    public ViewChipEditTextBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
