/*
 * Fills view_post from its four variables and sends every action to the PostListener. bind returns
 * early when no post is set. Otherwise it draws the author, the design image, the like state and
 * count, the description and the hashtags. Click handlers are attached only when a listener
 * exists, after everything else has been drawn.
 */
package app.syterio.jogu.social.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.syterio.jogu.common.view.ImageViewExtensionsKt;
import app.syterio.jogu.core.data.model.api.Post;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.common.post.PostListener;
import app.syterio.jogu.social.ui.feed.adapter.hashtag.HashtagsAdapter;

/**
 * Binds post, isLiked, likesCount and listener to view_post. The liked flag and the count come
 * from their own variables, so a screen can show a like before the post reloads.
 */
public class ViewPostBindingImpl extends ViewPostBinding {

    public ViewPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The hashtag list scrolls horizontally. The layout manager is set once in the
        // constructor, so rebinding only swaps the adapter and never replaces the layout manager.
        hashtags.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void bind() {
        final Post post = variable(BR.post);
        final PostListener listener = variable(BR.listener);
        Boolean isLiked = variable(BR.isLiked);
        Integer count = variable(BR.likesCount);
        if (post == null) {
            return;
        }
        username.setText(post.getUser().getUsername());
        ImageViewExtensionsKt.loadAuthorPortraitSmall(avatar, post.getUser().getPhotoUrl(), new ColorDrawable(getRoot().getResources().getColor(R.color.shell_image_placeholder)));
        ImageViewExtensionsKt.loadDesign(image, post.getDesign().getImage().getUrl());
        // An explicit isLiked wins over post.getLiked(). If isLiked is true and the post reports
        // false, the button shows post_unlike and is selected.
        boolean liked = isLiked != null ? isLiked : post.getLiked();
        likeButton.setText(liked ? R.string.post_unlike : R.string.post_like);
        likeButton.setSelected(liked);
        // The count falls back the same way. A likesCount of 12 overrides a post.getLikes() of 11,
        // and the chosen number is formatted into post_likes_count.
        likesCount.setText(getRoot().getResources().getString(R.string.post_likes_count, count != null ? count : post.getLikes()));
        description.setText(post.getDescription());
        // A new adapter is created on every bind, so it holds the listener from this bind. With no
        // listener, the adapter gets null instead of a reference to onHashtagClicked.
        HashtagsAdapter hashtagsAdapter = new HashtagsAdapter(listener == null ? null : listener::onHashtagClicked);
        hashtags.setAdapter(hashtagsAdapter);
        hashtagsAdapter.submitList(post.getTags());
        if (listener == null) {
            return;
        }
        // All five handlers close over the post from this bind, so each tap reports the post that
        // was shown when the view was last bound.
        author.setOnClickListener(v -> listener.onProfileClicked(post));
        image.setOnClickListener(v -> listener.onPostDetailClicked(post));
        likeButton.setOnClickListener(v -> listener.onLikeClicked(post));
        likesCount.setOnClickListener(v -> listener.onLikesClicked(post));
        commentButton.setOnClickListener(v -> listener.onCommentClicked(post));
    }
}
