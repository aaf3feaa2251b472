/*
 * Item-keyed paging source for a profile screen's posts, picking liked posts, own created posts or
 * another user's posts from the mutable profileTab and userId fields, which must be set before
 * loading. Initial and forward loads block the paging thread with runBlocking and both go through
 * loadPosts. loadPosts runs the chosen use case, reports the result to base-class hooks and hands
 * the list to the paging callback. Each page after the first is keyed by the id of the last loaded
 * post. On failure it logs the error and registers a retry that repeats the same load with the
 * same arguments.
 */
package app.syterio.jogu.core.usecase.post.paging

import androidx.paging.ItemKeyedDataSource
import app.syterio.jogu.common.tools.coroutines.ignoreCancellation
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.data.model.ui.ProfileTab
import app.syterio.jogu.core.domain.base.datasource.BaseKeyDataSource
import app.syterio.jogu.core.usecase.post.GetMyCreatedPostsArgs
import app.syterio.jogu.core.usecase.post.GetMyCreatedPostsUseCase
import app.syterio.jogu.core.usecase.post.GetMyLikedPostsArgs
import app.syterio.jogu.core.usecase.post.GetMyLikedPostsUseCase
import app.syterio.jogu.core.usecase.post.GetProfilePostsArgs
import app.syterio.jogu.core.usecase.post.GetProfilePostsUseCase
import com.thefuntasty.mvvm.crusecases.Error
import com.thefuntasty.mvvm.crusecases.Success
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class ProfilePostsDataSource(
        private val getProfilePostsUseCase: GetProfilePostsUseCase,
        private val getMyCreatedPostsUseCase: GetMyCreatedPostsUseCase,
        private val getMyLikedPostsUseCase: GetMyLikedPostsUseCase
) : BaseKeyDataSource<Int, PostBase>() {

    /**
     * Read on every load. A null tab falls through to the user-posts branch, which then requires a
     * non-null userId.
     */
    var profileTab: ProfileTab? = null
    var userId: String? = null

    /**
     * Paging passes the last item's id back as params.key, which loadPosts sends as lastPostId for
     * the next page.
     */
    override fun getKey(item: PostBase): Int = item.id

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<PostBase>) {
        // Only forward loads call this; loadInitial does not.
        setIdleLoadingState()
        // Loads synchronously within the paging callback
        runBlocking {
            loadPosts(params.requestedLoadSize, params.key) {
                callback.onResult(it)
            }
        }
    }

    /**
     * Pages only run forward from the first page, so nothing is loaded before it.
     */
    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<PostBase>) {}

    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<Int>, callback: ItemKeyedDataSource.LoadInitialCallback<PostBase>) {
        runBlocking {
            // A null lastPostId asks each use case for the first page.
            loadPosts(params.requestedLoadSize, null) {
                callback.onResult(it)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadPosts(loadSize: Int, lastPostId: Int?, onResult: (List<PostBase>) -> Unit) {
        onLoadingStateRefresh()

        ignoreCancellation {
            // LIKED_POSTS ignores userId; CREATED_POSTS with a null or blank userId lists own posts;
            // any other case loads the posts of userId, which must then be non-null.
            val result = when {
                profileTab == ProfileTab.LIKED_POSTS -> getMyLikedPostsUseCase.executeInBackground(
                        GetMyLikedPostsArgs(lastPostId, loadSize))

                profileTab == ProfileTab.CREATED_POSTS && userId.isNullOrBlank() -> getMyCreatedPostsUseCase.executeInBackground(
                        GetMyCreatedPostsArgs(lastPostId, loadSize))

                else -> getProfilePostsUseCase.executeInBackground(
                        GetProfilePostsArgs(userId!!, lastPostId, loadSize))
            }

            when (result) {
                is Success -> {
                    // The same list goes to the base-class hook first and then to the paging
                    // callback.
                    onResultLoaded(result.value as List<PostBase>)
                    onResult(result.value as List<PostBase>)
                }

                is Error -> {
                    Timber.e(result.error)
                    // The retry reuses the original callback, so a later successful retry still
                    // completes the pending paging request.
                    onErrorLoad(result.error) { loadPosts(loadSize, lastPostId, onResult) }
                }
            }
        }
    }
}
