/*
 * Coroutine use case that loads one Post by its id through ApiManager.
 */
package app.syterio.jogu.core.domain.post;

import app.syterio.jogu.core.data.model.api.Post;
import app.syterio.jogu.core.api.ApiManager;

import kotlin.coroutines.Continuation;

public final class GetPostUseCase extends com.thefuntasty.mvvm.crusecases.UseCase<GetPostArgs, Post> {
    private final ApiManager apiManager;

    public GetPostUseCase(ApiManager apiManager) {
        super();
        this.apiManager = apiManager;
    }

    /**
     * Kotlin suspend entry point as seen from Java. The continuation is passed straight through,
     * and the result is whatever apiManager.getPost returns: the Post, or a suspension marker.
     */
    @Override
    public Object build(GetPostArgs args, Continuation<? super Post> continuation) {
        return apiManager.getPost(args.getPostId(), continuation);
    }
}
