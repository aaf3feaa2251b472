/*
 * Feeds a profile tab's post list with reload signals. Once started, it maps the view state's tab
 * to a refresh target and makes the data source reload on each event from that refresh stream.
 * Pull-to-refresh and retry act on the same data source, which is read through valueOrThrow on
 * every call.
 */
package app.syterio.jogu.social.ui.profile.designs

import app.syterio.jogu.common.extensions.valueOrThrow
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.data.model.ui.ProfileTab
import app.syterio.jogu.core.data.model.ui.RefreshContentTarget
import app.syterio.jogu.core.usecase.refresh.RefreshContentUseCase
import app.syterio.jogu.social.ui.common.posts.PostActionListener
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import timber.log.Timber

class ProfileDesignsViewModel(
    private val observeRefreshContentUseCase: RefreshContentUseCase,
    override val viewState: ProfileDesignsViewState
) : BaseCrViewModel<ProfileDesignsViewState>(),
    PostActionListener {

    override fun onStart() {
        observeRefreshContentEvents()
    }

    private fun observeRefreshContentEvents() {
        launchWithHandler {
            // This when has no else branch, so a new ProfileTab value will not compile until it
            // gets its own refresh target here.
            val refreshContentTarget = when (viewState.tab) {
                ProfileTab.CREATED_POSTS -> RefreshContentTarget.MyUploadedPosts
                ProfileTab.LIKED_POSTS -> RefreshContentTarget.MyLikedPosts
            }
            observeRefreshContentUseCase.execute(refreshContentTarget) {
                onNext { viewState.dataSource.valueOrThrow().onLoadCompleted() }
                // A failed refresh stream is only logged, and the list is left as it was.
                onError { error -> Timber.e(error) }
            }
        }
    }

    fun onRefresh() {
        viewState.dataSource.valueOrThrow().refresh()
    }

    fun onRetryClicked() {
        // A failed next-page load is retried in place; any other error repeats the full reload
        // that refresh events trigger.
        if (viewState.loadingState.value.isNextError) {
            viewState.dataSource.valueOrThrow().retry()
        } else {
            viewState.dataSource.valueOrThrow().onLoadCompleted()
        }
    }

    override fun onPostClicked(post: PostBase) {
        sendEvent(PostClicked(post))
    }

}
