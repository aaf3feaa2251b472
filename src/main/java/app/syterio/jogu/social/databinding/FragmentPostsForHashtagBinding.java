package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_posts_for_hashtag.
 */
public abstract class FragmentPostsForHashtagBinding extends SocialBinding {

    protected FragmentPostsForHashtagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
