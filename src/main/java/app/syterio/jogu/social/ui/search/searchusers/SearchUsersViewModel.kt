/*
 * Searches users as the query is typed. Each change passes through a debounce, and only a query
 * different from the stored one is saved and reloads the data source. Clicking a user first saves
 * the current query as a recent search. It then checks in the background whether the user's id
 * belongs to the logged-in user and sends either the own-profile event or a loader event for that
 * id.
 */
package app.syterio.jogu.social.ui.search.searchusers

import app.syterio.jogu.common.extensions.valueOrThrow
import app.syterio.jogu.core.data.model.api.UserBase
import app.syterio.jogu.core.auth.usecase.IsLoggedUserIdUseCase
import app.syterio.jogu.core.delay.DelayArgs
import app.syterio.jogu.core.delay.DelayUseCase
import app.syterio.jogu.social.domain.search.SaveRecentSearchesUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import timber.log.Timber

class SearchUsersViewModel(
    override val viewState: SearchUsersViewState,
    private val delayUseCase: DelayUseCase<String>,
    private val isCurrentUserUseCase: IsLoggedUserIdUseCase,
    private val saveRecentSearchesUseCase: SaveRecentSearchesUseCase
) : BaseCrViewModel<SearchUsersViewState>() {

    fun onQueryChanged(query: String) {
        delayUseCase.execute(DelayArgs(DEBOUNCE_TIMEOUT, query)) {
            // Cancels the pending delay, so only the last query typed within the timeout reaches
            // makeSearch; typing "a" then "ab" quickly searches only "ab".
            disposePrevious(true)
            onSuccess(::makeSearch)
            onError { Timber.e(it, "Search query debounce error.") }
        }
    }

    fun onRefresh() {
        viewState.dataSource.valueOrThrow().refresh()
    }

    fun onRetryClicked() {
        if (viewState.loadingState.value.isNextError) {
            viewState.dataSource.valueOrThrow().retry()
        } else {
            viewState.dataSource.valueOrThrow().onLoadCompleted()
        }
    }

    private fun makeSearch(query: String) {
        // Skips a reload when the debounced query equals the current one, for example after typing
        // a letter and deleting it again.
        if (viewState.searchQuery.value != query) {
            viewState.searchQuery.value = query
            viewState.dataSource.valueOrThrow().onLoadCompleted()
        }
    }

    fun onUserClicked(user: UserBase) {
        // The save runs without being awaited and its errors are only logged, so navigation goes
        // ahead even if it fails.
        saveRecentSearch()
        navigateToProfile(user)
    }

    private fun saveRecentSearch() {
        saveRecentSearchesUseCase.execute(viewState.searchQuery.valueOrThrow()) {
            onError { Timber.e(it, "Save recent searches onUserClicked error.") }
        }
    }

    private fun navigateToProfile(user: UserBase) {
        launchWithHandler {
            // A failed check is rethrown instead of navigating anywhere.
            val isCurrentUser = when (val result = isCurrentUserUseCase.executeInBackground(user.id.toString())) {
                is com.thefuntasty.mvvm.crusecases.Success -> result.value
                is com.thefuntasty.mvvm.crusecases.Error -> throw result.error
            }
            // The same string form of the id feeds both the ownership check and the loader event.
            if (isCurrentUser) {
                sendEvent(SearchUsersHelper.ownProfile)
            } else {
                sendEvent(SearchUsersLoader(user.id.toString()))
            }
        }
    }

    companion object {
        /**
         * Debounce length passed to DelayArgs for every query change.
         */
        const val DEBOUNCE_TIMEOUT = 600L
    }

}
