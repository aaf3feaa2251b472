/*
 * Wires the hashtag posts screen once. bind() waits until the view model, the view state and the
 * lifecycle owner are all set. It then sets the toolbar title and back action, the pull-to-refresh
 * and try-again actions and the empty text, and starts observing the paging loading state. The
 * constructor tags the recycler and the loading, empty and error views so the placeholder can show
 * one of them at a time. FragmentPostsForHashtagBindingImpl is the concrete class.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.common.ui.PlaceholderLayoutView;
import app.syterio.jogu.common.view.PlaceholderLayoutViewExtensionsKt;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.postsforhashtag.PostsForHashtagViewModel;
import app.syterio.jogu.social.ui.postsforhashtag.PostsForHashtagViewState;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;

/**
 * Binding of fragment_posts_for_hashtag: the hashtag's grid inside a placeholder that follows the
 * paging state, the toolbar, and the view the error snackbar sits on (content).
 */
public abstract class FragmentPostsForHashtagBinding extends SocialBinding {

    public final MaterialToolbar toolbar;
    public final PlaceholderLayoutView placeholder;
    public final RecyclerView recycler;
    public final LayoutEmptyBinding empty;
    public final LayoutErrorBinding error;
    public final View content;

    /**
     * Set by the first complete bind(). After that every rebind returns at once, so a view model
     * or view state set on this binding later is ignored.
     */
    private boolean observing;

    protected FragmentPostsForHashtagBinding(DataBindingComponent bindingComponent, View root) {
        // ids() numbers the ids from 1 in this order, so views[4] is the loading view, which has
        // no field and is only tagged below.
        super(bindingComponent, root, ids(R.id.toolbar, R.id.placeholder, R.id.recycler, R.id.loading, R.id.empty, R.id.error, R.id.content));
        toolbar = (MaterialToolbar) views[1];
        placeholder = (PlaceholderLayoutView) views[2];
        recycler = (RecyclerView) views[3];
        empty = new LayoutEmptyBinding(bindingComponent, (View) views[5]);
        error = new LayoutErrorBinding(bindingComponent, (View) views[6]);
        content = (View) views[7];
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag(recycler, "content");
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag((View) views[4], "loading");
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag(empty.getRoot(), "empty");
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag(error.getRoot(), "error");
    }

    @Override
    protected void bind() {
        final PostsForHashtagViewModel viewModel = variable(BR.viewModel);
        PostsForHashtagViewState viewState = variable(BR.viewState);
        LifecycleOwner owner = getLifecycleOwner();
        if (viewModel == null || viewState == null || owner == null || observing) {
            return;
        }
        observing = true;
        toolbar.setTitle(toolbar.getResources().getString(R.string.hashtag_name, viewState.getHashtag().getName()));
        toolbar.setNavigationOnClickListener(v -> viewModel.onBackClicked());
        PlaceholderLayoutViewExtensionsKt.setOnSwipeRefresh(placeholder, () -> {
            viewModel.onEmptyAction();
            return Unit.INSTANCE;
        });
        empty.setVariable(BR.title, empty.getRoot().getResources().getString(R.string.posts_for_hashtag_empty));
        // The cast gives the lambda a target type, since setVariable takes a plain Object.
        // LayoutErrorBinding hands this listener to its try-again button.
        error.setVariable(BR.onTryAgainClick, (View.OnClickListener) v -> viewModel.onReloadClicked());
        viewState.getLoadingState().observe(owner, state -> PlaceholderLayoutViewExtensionsKt.bindPagingLoadingState(placeholder, state));
    }
}
