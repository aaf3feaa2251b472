/*
 * Binds the store image section layout. It registers no child ids and adds no per-item binding
 * logic beyond the base class.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_holder_store_image_section.
 */
public class ViewHolderStoreImageSectionBinding extends SocialBinding {

    public ViewHolderStoreImageSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
