/*
 * Loads a list of PostBase for a hashtag by forwarding the args to ApiManager.getPostsForHashtag
 * and returning whatever that suspending call returns.
 */
package app.syterio.jogu.core.hashtag.posts;

import app.syterio.jogu.core.data.model.api.PostBase;
import app.syterio.jogu.core.api.ApiManager;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class GetDesignsForHashtagUseCase extends UseCase<GetDesignsForHashtagArgs, List<PostBase>> {
    private final ApiManager apiManager;

    @Override
    public Object build(GetDesignsForHashtagArgs args, Continuation<? super List<PostBase>> continuation) {
        // The API takes lastPostId before limit, the reverse of the order in the args constructor.
        return this.apiManager.getPostsForHashtag(args.getHashtagId(), args.getLastPostId(), args.getLimit(), continuation);
    }


    public GetDesignsForHashtagUseCase(ApiManager apiManager) {
        super();
        this.apiManager = apiManager;
    }
}
