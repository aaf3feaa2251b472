/*
 * Holds the hashtag posts view state and turns user actions into events or data-source calls. Back
 * and post clicks become events that the fragment observes, while the empty and reload actions act
 * on the data source currently stored in the view state. valueOrThrow means those actions require
 * a data source to be present.
 */
package app.syterio.jogu.social.ui.postsforhashtag;

import app.syterio.jogu.common.extensions.LiveDataExtensionsKt;
import app.syterio.jogu.core.data.model.api.PostBase;
import app.syterio.jogu.social.ui.common.posts.PostActionListener;

import com.thefuntasty.mvvm.crusecases.BaseCrViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PostsForHashtagViewModel extends BaseCrViewModel<PostsForHashtagViewState> implements PostActionListener {
    private final PostsForHashtagViewState viewState;

    public PostsForHashtagViewModel(PostsForHashtagViewState viewState) {
        super();
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        this.viewState = viewState;
    }

    @Override
    public PostsForHashtagViewState getViewState() {
        return viewState;
    }

    public final void onBackClicked() {
        sendEvent(BackClickedEvent.INSTANCE);
    }

    /**
     * Refreshes the whole data source instead of retrying a single page.
     */
    public final void onEmptyAction() {
        LiveDataExtensionsKt.valueOrThrow(getViewState().getDataSource()).refresh();
    }

    public final void onReloadClicked() {
        // The loading state must already hold a value here. A failed next-page load is retried;
        // any other state makes the data source run onLoadCompleted.
        if (getViewState().getLoadingState().getValue().isNextError()) {
            LiveDataExtensionsKt.valueOrThrow(getViewState().getDataSource()).retry();
        } else {
            LiveDataExtensionsKt.valueOrThrow(getViewState().getDataSource()).onLoadCompleted();
        }
    }

    @Override
    public void onPostClicked(PostBase post) {
        Intrinsics.checkNotNullParameter(post, "post");
        // The whole post goes into the event, but the fragment reads only its id.
        sendEvent(new PostClickedEvent(post));
    }
}
