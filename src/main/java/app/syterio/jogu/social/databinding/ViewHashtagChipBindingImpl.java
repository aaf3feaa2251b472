/*
 * Concrete subclass of the abstract ViewHashtagChipBinding; it only forwards the component and
 * root view to it.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl makes for view_hashtag_chip.
 */
public class ViewHashtagChipBindingImpl extends ViewHashtagChipBinding {

    public ViewHashtagChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
