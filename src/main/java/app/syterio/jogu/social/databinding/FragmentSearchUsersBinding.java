package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_search_users.
 */
public class FragmentSearchUsersBinding extends SocialBinding {

    public FragmentSearchUsersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
