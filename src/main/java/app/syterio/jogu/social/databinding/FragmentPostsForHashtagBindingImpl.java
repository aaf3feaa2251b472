/*
 * Concrete subclass of the abstract FragmentPostsForHashtagBinding; it adds nothing and only
 * passes the component and root view up to it.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl makes for fragment_posts_for_hashtag.
 */
public class FragmentPostsForHashtagBindingImpl extends FragmentPostsForHashtagBinding {

    public FragmentPostsForHashtagBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
