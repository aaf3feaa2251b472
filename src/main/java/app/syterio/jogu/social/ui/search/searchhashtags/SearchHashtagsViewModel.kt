/*
 * Turns query changes into searches. Each change starts a delay, and only a query that survives it
 * becomes the new searchQuery that the data source reads. Refresh and retry act on that same data
 * source.
 */
package app.syterio.jogu.social.ui.search.searchhashtags

import app.syterio.jogu.common.extensions.valueOrThrow
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.delay.DelayArgs
import app.syterio.jogu.core.delay.DelayUseCase
import app.syterio.jogu.social.ui.common.posts.PostActionListener
import app.syterio.jogu.social.ui.search.searchusers.SearchUsersViewModel
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import timber.log.Timber

/** The hashtags tab: searches posts by the typed text once typing pauses, as the people tab does. */
class SearchHashtagsViewModel(
    override val viewState: SearchHashtagsViewState,
    private val delayUseCase: DelayUseCase<String>
) : BaseCrViewModel<SearchHashtagsViewState>(), PostActionListener {

    fun onQueryChanged(query: String) {
        // disposePrevious(true) makes a new query replace the one still waiting. Typing "c", "ca",
        // "cat" quickly therefore searches only "cat".
        delayUseCase.execute(DelayArgs(SearchUsersViewModel.DEBOUNCE_TIMEOUT, query)) {
            disposePrevious(true)
            onSuccess(::makeSearch)
            onError { Timber.e(it, "Search query debounce error.") }
        }
    }

    fun onRefresh() {
        viewState.dataSource.valueOrThrow().refresh()
    }

    fun onRetryClicked() {
        // A failed next page is retried; any other state takes the onLoadCompleted path instead.
        if (viewState.loadingState.value.isNextError) {
            viewState.dataSource.valueOrThrow().retry()
        } else {
            viewState.dataSource.valueOrThrow().onLoadCompleted()
        }
    }

    private fun makeSearch(query: String) {
        // Equal queries are skipped, so the value LiveData redelivers when the view is recreated
        // does not reload the search.
        if (viewState.searchQuery.value != query) {
            viewState.searchQuery.value = query
            viewState.dataSource.valueOrThrow().onLoadCompleted()
        }
    }

    override fun onPostClicked(post: PostBase) {
        sendEvent(PostClicked(post))
    }
}
