/*
 * Searches posts for a query through the API, paging by the last seen post id and a limit.
 */
package app.syterio.jogu.core.hashtag.search

import app.syterio.jogu.core.api.ApiManager
import app.syterio.jogu.core.data.model.api.PostBase

import com.thefuntasty.mvvm.crusecases.UseCase

class GetPostsForHashtagSearchUseCase(private val apiManager: ApiManager) :
    UseCase<GetPostsForHashtagSearchArgs, List<PostBase>>() {

    override suspend fun build(args: GetPostsForHashtagSearchArgs): List<PostBase> = with(args) {
        // An empty query skips the network call and yields no posts.
        return if (query.isEmpty()) emptyList()
        else apiManager.searchPosts(query, lastPostId, limit)
    }
}
