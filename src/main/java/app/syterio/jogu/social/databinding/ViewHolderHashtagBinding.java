package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_holder_hashtag.
 */
public class ViewHolderHashtagBinding extends SocialBinding {

    public ViewHolderHashtagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
