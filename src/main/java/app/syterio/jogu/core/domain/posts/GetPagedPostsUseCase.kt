/*
 * Fetches one page of posts from ApiManager, picking the feed by the FeedFilter fixed at
 * construction.
 */
package app.syterio.jogu.core.domain.posts

import app.syterio.jogu.common.ui.FeedFilter
import app.syterio.jogu.core.api.ApiManager
import app.syterio.jogu.core.data.model.api.Post
import com.thefuntasty.mvvm.crusecases.UseCase

class GetPagedPostsUseCase(
    private val apiManager: ApiManager,
    private val feedSource: FeedFilter) : UseCase<GetPagedPostsArgs, List<Post>>() {

    override suspend fun build(params: GetPagedPostsArgs): List<Post> {
        // Any filter other than FOLLOWING falls back to the popular feed.
        return if(feedSource == FeedFilter.FOLLOWING)
            apiManager.followingFeed(params.lastPostId, params.limit)
        else
            apiManager.popularFeed(params.lastPostId, params.limit)
    }

}
