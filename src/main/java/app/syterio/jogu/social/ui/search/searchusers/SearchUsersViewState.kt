/*
 * Exposes the paged users with the data source and loading state of the same UserSearchPager, so
 * refresh and retry act on the shown list. searchQuery is injected beside them. The two
 * SearchUsersEvent subclasses carry navigation to the fragment.
 */
package app.syterio.jogu.social.ui.search.searchusers

import androidx.lifecycle.MutableLiveData
import app.syterio.jogu.core.domain.usersearch.datasource.UserSearchPager
import com.thefuntasty.mvvm.ViewState

/** The query the users were last searched for (the data source reads it), the users found and the paging state. */
class SearchUsersViewState(userSearchPager: UserSearchPager, val searchQuery: MutableLiveData<String>) : ViewState {

    val users = userSearchPager.getPagedUsers()

    val dataSource = userSearchPager.dataSourceData.dataSource

    val loadingState = userSearchPager.dataSourceData.loadingState
}

sealed class SearchUsersEvent : com.thefuntasty.mvvm.event.Event<SearchUsersViewState>()

/** Open the logged-in user's own profile. */
class SearchUsersHelper private constructor() : SearchUsersEvent() {
    companion object {
        /**
         * The private constructor makes this single instance the only SearchUsersHelper.
         */
        val ownProfile = SearchUsersHelper()
    }
}

/** Open the profile of the user with this id. */
data class SearchUsersLoader(val userId: String) : SearchUsersEvent()
