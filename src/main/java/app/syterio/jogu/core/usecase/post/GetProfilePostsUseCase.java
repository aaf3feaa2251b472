/*
 * Turns a GetProfilePostsArgs into one ApiManager.getUserPosts call that yields a list of PostBase
 * for the given user. The untyped build override from UseCase casts its argument and forwards it
 * to the typed build, and the ApiManager comes from the constructor.
 */
package app.syterio.jogu.core.usecase.post;

import app.syterio.jogu.core.data.model.api.PostBase;
import app.syterio.jogu.core.api.ApiManager;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GetProfilePostsUseCase extends UseCase {
    private final ApiManager apiManager;

    @Override
    public Object build(Object args, Continuation continuation) {
        // Any other argument type fails here with ClassCastException; a null passes the cast and
        // fails only when the typed build calls a getter.
        return build((GetProfilePostsArgs) args, continuation);
    }

    /**
     * Sends userId first, then lastPostId and limit, in getUserPosts' parameter order.
     */
    public Object build(GetProfilePostsArgs args, Continuation<? super List<PostBase>> continuation) {
        return this.apiManager.getUserPosts(args.getUserId(), args.getLastPostId(), args.getLimit(), continuation);
    }

    public GetProfilePostsUseCase(ApiManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
    }
}
