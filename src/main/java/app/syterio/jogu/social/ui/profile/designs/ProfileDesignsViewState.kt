/*
 * Builds the state of one profile designs tab once, at construction: the paged posts for that tab
 * and user, and the data source holder and loading state from the same
 * ProfilePostsDataSourceFactory. Refresh, retry and progress therefore act on the list the screen
 * shows. PostClicked carries a tapped post out.
 */
package app.syterio.jogu.social.ui.profile.designs

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.data.model.ui.ProfileTab
import app.syterio.jogu.core.usecase.post.paging.ProfilePostsDataSourceFactory

/** The designs page's view. */
interface ProfileDesignsView

/**
 * One tab's paged posts of a profile ([userId] null is the signed-in user's own), with the data
 * source and paging state the factory shares across reloads.
 */
class ProfileDesignsViewState(
    val tab: ProfileTab,
    userId: String?,
    postsFactory: ProfilePostsDataSourceFactory
) : com.thefuntasty.mvvm.ViewState {

    /**
     * Created only once per view state, so a different tab or user needs a new
     * ProfileDesignsViewState.
     */
    val posts: LiveData<PagedList<PostBase>> = postsFactory.createPagedList(tab, userId)
    val dataSource = postsFactory.dataSourceData.dataSource
    val loadingState = postsFactory.dataSourceData.loadingState
}

data class PostClicked(val post: PostBase) : com.thefuntasty.mvvm.event.Event<ProfileDesignsViewState>()
