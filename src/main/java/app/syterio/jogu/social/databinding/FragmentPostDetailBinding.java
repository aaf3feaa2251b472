/*
 * A binding for the post detail screen. The constructor casts fifteen looked-up views, wraps the
 * error view in its own LayoutErrorBinding and tags the content, loading and error children for
 * the placeholder. bind runs its setup a single time, once the view model, view state and owner
 * are present: it wires back, swipe refresh and retry, then observes the load state, the post, the
 * liked flag and the like count. bindPost redraws the post and rebinds its buttons to each post it
 * is given.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.syterio.jogu.common.ui.PlaceholderLayoutView;
import app.syterio.jogu.common.view.ImageViewExtensionsKt;
import app.syterio.jogu.common.view.PlaceholderLayoutViewExtensionsKt;
import app.syterio.jogu.core.data.model.api.Hashtag;
import app.syterio.jogu.core.data.model.api.Post;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.postdetail.PostDetailViewModel;
import app.syterio.jogu.social.ui.postdetail.PostDetailViewState;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;

/**
 * Binding of fragment_post_detail: the post with its like, share, report and store actions, its
 * author and hashtags, inside a placeholder that follows the post's load state.
 */
public class FragmentPostDetailBinding extends SocialBinding {

    public final MaterialToolbar toolbar;
    public final PlaceholderLayoutView placeholder;
    public final View content;
    public final TextView username;
    public final ImageView postImage;
    public final Button like;
    public final TextView likesCount;
    public final Button share;
    public final Button report;
    public final Button store;
    public final TextView description;
    public final FlexboxLayout hashtags;
    public final LayoutErrorBinding error;
    public final View snackbarAnchor;

    /**
     * Set on the first complete bind, so observers are not added again on later binds.
     */
    private boolean observing;

    public FragmentPostDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.toolbar, R.id.placeholder, R.id.content, R.id.username, R.id.postImage, R.id.like,
                R.id.likesCount, R.id.share, R.id.report, R.id.store, R.id.description, R.id.hashtags, R.id.loading, R.id.error,
                R.id.snackbarAnchor));
        toolbar = (MaterialToolbar) views[1];
        placeholder = (PlaceholderLayoutView) views[2];
        content = (View) views[3];
        username = (TextView) views[4];
        postImage = (ImageView) views[5];
        like = (Button) views[6];
        likesCount = (TextView) views[7];
        share = (Button) views[8];
        report = (Button) views[9];
        store = (Button) views[10];
        description = (TextView) views[11];
        hashtags = (FlexboxLayout) views[12];
        // views[14] is the error layout's root; it gets its own binding so that bind can set its
        // try-again variable.
        error = new LayoutErrorBinding(bindingComponent, (View) views[14]);
        snackbarAnchor = (View) views[15];
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag(content, "content");
        // views[13], the loading view, has no field and is reached only through this tag.
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag((View) views[13], "loading");
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag(error.getRoot(), "error");
    }

    @Override
    protected void bind() {
        final PostDetailViewModel viewModel = variable(BR.viewModel);
        PostDetailViewState viewState = variable(BR.viewState);
        LifecycleOwner owner = getLifecycleOwner();
        if (viewModel == null || viewState == null || owner == null || observing) {
            return;
        }
        observing = true;
        toolbar.setNavigationOnClickListener(v -> viewModel.onBackClicked());
        // Returns Unit.INSTANCE because the callback is a Kotlin function called from Java.
        PlaceholderLayoutViewExtensionsKt.setOnSwipeRefresh(placeholder, () -> {
            viewModel.onRefresh();
            return Unit.INSTANCE;
        });
        // Passed as a variable, so the error layout's own binding decides where the click goes.
        error.setVariable(BR.onTryAgainClick, (View.OnClickListener) v -> viewModel.onRetry());
        viewState.getPostState().observe(owner, state -> PlaceholderLayoutViewExtensionsKt.bindLoadingState(placeholder, state));
        // Each new post replaces the text, the image and the listeners, all of them capturing that
        // post.
        viewState.getPost().observe(owner, post -> bindPost(viewModel, post));
        // Example: liked true shows the unlike label; false shows the like label.
        viewState.isLiked().observe(owner, liked -> like.setText(liked ? R.string.post_detail_unlike : R.string.post_detail_like));
        // The count fills the argument of the likes-count format string.
        viewState.getLikesCount().observe(owner, count -> likesCount.setText(likesCount.getResources().getString(R.string.post_detail_likes_count, count)));
    }

    private void bindPost(PostDetailViewModel viewModel, Post post) {
        username.setText(post.getUser().getUsername());
        // The listeners capture this post, so once a new post arrives, taps act on the new one.
        username.setOnClickListener(v -> viewModel.onProfileClicked(post));
        ImageViewExtensionsKt.loadDesign(postImage, post.getDesign().getImage().getUrl());
        like.setOnClickListener(v -> viewModel.onLikeClicked(post));
        share.setOnClickListener(v -> viewModel.onShareClicked(post));
        report.setOnClickListener(v -> viewModel.onReportClicked(post));
        store.setOnClickListener(v -> viewModel.onStoreClicked(post));
        description.setText(post.getDescription());
        // Clearing first keeps a repeated post from duplicating the chips.
        hashtags.removeAllViews();
        for (Hashtag hashtag : post.getTags()) {
            TextView chip = new TextView(hashtags.getContext());
            // Right padding of 24 pixels, since setPadding takes pixels; the spacing therefore
            // changes with screen density.
            chip.setPadding(0, 0, 24, 0);
            chip.setText(hashtags.getResources().getString(R.string.hashtag_name, hashtag.getName()));
            // Each chip's lambda captures its own hashtag from the loop.
            chip.setOnClickListener(v -> viewModel.onHashtagClicked(hashtag));
            hashtags.addView(chip);
        }
    }
}
