/*
 * Binds layout_loading without looking up any views or reading variables, so bind() does nothing.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_loading.
 */
public class LayoutLoadingBinding extends SocialBinding {

    public LayoutLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
