/*
 * Turns a GetMyCreatedPostsArgs into one ApiManager.getMyPosts call that yields a list of
 * PostBase. The untyped build override from UseCase casts its argument and forwards it to the
 * typed build, and the ApiManager comes from the constructor.
 */
package app.syterio.jogu.core.usecase.post;

import app.syterio.jogu.core.data.model.api.PostBase;
import app.syterio.jogu.core.api.ApiManager;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GetMyCreatedPostsUseCase extends UseCase {
    private final ApiManager apiManager;

    @Override
    public Object build(Object args, Continuation continuation) {
        // Any other argument type fails here with ClassCastException; a null passes the cast and
        // fails only when the typed build calls a getter.
        return build((GetMyCreatedPostsArgs) args, continuation);
    }

    public Object build(GetMyCreatedPostsArgs args, Continuation<? super List<PostBase>> continuation) {
        // The call's return is handed back as is, so under Kotlin's coroutine convention it may be
        // the suspension marker rather than the list.
        return this.apiManager.getMyPosts(args.getLastPostId(), args.getLimit(), continuation);
    }

    public GetMyCreatedPostsUseCase(ApiManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
    }
}
