package app.syterio.jogu.social.ui.search.searchusers

import app.syterio.jogu.common.extensions.valueOrThrow
import app.syterio.jogu.common.loading.state.PagingState
import app.syterio.jogu.core.data.model.api.UserBase
import app.syterio.jogu.core.auth.usecase.IsLoggedUserIdUseCase
import app.syterio.jogu.core.delay.DelayArgs
import app.syterio.jogu.core.delay.DelayUseCase
import app.syterio.jogu.social.domain.search.SaveRecentSearchesUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import timber.log.Timber

class SearchUsersViewModel(
    private val viewState: SearchUsersViewState,
    private val delayUseCase: DelayUseCase<String>,
    private val isCurrentUserUseCase: IsLoggedUserIdUseCase,
    private val saveRecentSearchesUseCase: SaveRecentSearchesUseCase
) : BaseCrViewModel<SearchUsersViewState>() {

    override fun B(): SearchUsersViewState = viewState

    fun onQueryChanged(query: String) {
        delayUseCase.i(DelayArgs(DEBOUNCE_TIMEOUT, query)) {
            b(true)
            d(::makeSearch)
            c { Timber.e(it, "Search query debounce error.") }
        }
    }

    fun onRefresh() {
        viewState.dataSource.valueOrThrow().refresh()
    }

    fun onRetryClicked() {
        // The as cast throws if the loading state is null or not a PagingState.
        val pagingData = viewState.loadingState.value as PagingState
        if (pagingData.isNextError) {
            viewState.dataSource.valueOrThrow().retry()
        } else {
            viewState.dataSource.valueOrThrow().onLoadCompleted()
        }
    }

    private fun makeSearch(query: String) {
        // A debounced query equal to the current one is skipped, so a repeat does not call
        // onLoadCompleted on the data source again.
        if (viewState.searchQuery.value != query) {
            viewState.searchQuery.value = query
            viewState.dataSource.valueOrThrow().onLoadCompleted()
        }
    }

    fun onUserClicked(user: UserBase) {
        // The query saved is viewState.searchQuery, which makeSearch updates only after the
        // debounce delay.
        saveRecentSearch()
        navigateToProfile(user)
    }

    private fun saveRecentSearch() {
        saveRecentSearchesUseCase.i(viewState.searchQuery.valueOrThrow()) {
            c { Timber.e(it, "Save recent searches onUserClicked error.") }
        }
    }

    private fun navigateToProfile(user: UserBase) {
        J {
            // A failed check is rethrown instead of navigating anywhere.
            val isCurrentUser = when (val result = isCurrentUserUseCase.h(user.id.toString())) {
                is com.thefuntasty.mvvm.crusecases.e_2 -> result.a()
                is com.thefuntasty.mvvm.crusecases.b -> throw result.a()
            }
            // The logged-in user's own profile opens SearchUsersHelper.ownProfile; anyone else's
            // opens a loader keyed by their id.
            if (isCurrentUser) {
                G(SearchUsersHelper.ownProfile)
            } else {
                G(SearchUsersLoader(user.id.toString()))
            }
        }
    }

    companion object {
        const val DEBOUNCE_TIMEOUT = 600L
    }

}
