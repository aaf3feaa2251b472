package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl makes for fragment_posts_for_hashtag.
 */
public class FragmentPostsForHashtagBinding2 extends FragmentPostsForHashtagBinding {

    public FragmentPostsForHashtagBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
