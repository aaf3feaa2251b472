/*
 * Binds the fixed title row. It registers no child view ids and has no bind override, so nothing
 * in it changes from one item to the next.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_holder_empty_search_recent_title: the fixed title above the recent searches.
 */
public class ViewHolderEmptySearchRecentTitleBinding extends SocialBinding {

    public ViewHolderEmptySearchRecentTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
