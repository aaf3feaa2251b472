package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_holder_user_item.
 */
public class ViewHolderUserItemBinding extends SocialBinding {

    public ViewHolderUserItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
