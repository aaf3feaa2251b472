package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_feed.
 */
public class FragmentFeedBinding extends SocialBinding {

    public FragmentFeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
