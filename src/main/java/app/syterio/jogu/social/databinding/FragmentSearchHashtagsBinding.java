package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_search_hashtags.
 */
public class FragmentSearchHashtagsBinding extends SocialBinding {

    public FragmentSearchHashtagsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
