package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_holder_empty_search_category.
 */
public class ViewHolderEmptySearchCategoryBinding extends SocialBinding {

    public ViewHolderEmptySearchCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
