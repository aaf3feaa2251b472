/*
 * Turns a Hashtag into a clickable label. The root view is itself the TextView that shows the
 * name, and a tap hands the same Hashtag object to the HashtagClickListener.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.core.data.model.api.Hashtag;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.ui.feed.adapter.hashtag.HashtagClickListener;

/**
 * Binding of view_holder_hashtag: the hashtag's name, handed to the listener on a click.
 */
public class ViewHolderHashtagBinding extends SocialBinding {

    public ViewHolderHashtagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }

    @Override
    protected void bind() {
        final Hashtag hashtag = variable(BR.hashtag);
        final HashtagClickListener listener = variable(BR.listener);
        // With no hashtag bound, the method stops before touching the view, so the text and click
        // handler stay as they were.
        if (hashtag == null) {
            return;
        }
        ((TextView) getRoot()).setText("#" + hashtag.getName());
        getRoot().setOnClickListener(listener == null ? null : v -> listener.onHashtagClicked(hashtag));
    }
}
