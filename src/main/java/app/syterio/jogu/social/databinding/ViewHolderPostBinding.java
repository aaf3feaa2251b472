/*
 * Shows a post as a cropped thumbnail in a grid and passes the post to the PostActionListener when
 * it is tapped. The root view is the ImageView, and it loads the design's thumbnail URL, not the
 * full design image.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.common.view.ImageViewExtensionsKt;
import app.syterio.jogu.core.data.model.api.PostBase;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.ui.common.posts.PostActionListener;

/**
 * Binding of view_holder_post: a post's design thumbnail in a grid, handed to the listener on a
 * click.
 */
public class ViewHolderPostBinding extends SocialBinding {

    public ViewHolderPostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }

    @Override
    protected void bind() {
        final PostBase post = variable(BR.post);
        final PostActionListener listener = variable(BR.listener);
        if (post == null) {
            return;
        }
        // The chain post.getDesign().getThumbnail().getUrl() has no null checks, so a bound post
        // must carry a design that has a thumbnail.
        ImageViewExtensionsKt.loadCrop((ImageView) getRoot(), post.getDesign().getThumbnail().getUrl());
        getRoot().setOnClickListener(listener == null ? null : v -> listener.onPostClicked(post));
    }
}
