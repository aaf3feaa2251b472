/*
 * Binds the single-image view holder layout. It registers no child ids and adds no binding logic
 * of its own.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_holder_simple_image.
 */
public class ViewHolderSimpleImageBinding extends SocialBinding {

    public ViewHolderSimpleImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
