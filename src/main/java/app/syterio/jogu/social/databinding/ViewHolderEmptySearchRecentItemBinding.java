package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_holder_empty_search_recent_item.
 */
public class ViewHolderEmptySearchRecentItemBinding extends SocialBinding {

    public ViewHolderEmptySearchRecentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
