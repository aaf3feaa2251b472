package app.syterio.jogu.core.usecase.post;

import app.syterio.jogu.core.data.model.api.PostBase;
import app.syterio.jogu.core.api.ApiManager;

import com.thefuntasty.mvvm.crusecases.f_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GetMyCreatedPostsUseCase extends f_2 {
    private final ApiManager apiManager;

    /**
     * Untyped entry point. Any args that are not GetMyCreatedPostsArgs throw ClassCastException
     * before ApiManager is reached.
     */
    @Override
    public Object a(Object args, Continuation continuation) {
        return a((GetMyCreatedPostsArgs) args, continuation);
    }

    /**
     * lastPostId and limit pass through unchanged, and a null lastPostId reaches ApiManager as
     * null.
     */
    public Object a(GetMyCreatedPostsArgs args, Continuation<? super List<PostBase>> continuation) {
        return this.apiManager.getMyPosts(args.getLastPostId(), args.getLimit(), continuation);
    }

    public GetMyCreatedPostsUseCase(ApiManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
    }
}
