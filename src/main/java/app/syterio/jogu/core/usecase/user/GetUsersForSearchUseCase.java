package app.syterio.jogu.core.usecase.user;

import app.syterio.jogu.core.data.model.api.UserBase;
import app.syterio.jogu.core.api.ApiManager;

import com.thefuntasty.mvvm.crusecases.f_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GetUsersForSearchUseCase extends f_2 {
    private final ApiManager apiManager;

    /**
     * Casts to GetUsersForSearchArgs, so any other type throws ClassCastException before the API
     * call.
     */
    @Override
    public Object a(Object args, Continuation continuation) {
        return a((GetUsersForSearchArgs) args, continuation);
    }

    /**
     * ApiManager takes query, lastPostId, limit, which differs from the args constructor order of
     * query, limit, lastPostId.
     */
    public Object a(GetUsersForSearchArgs args, Continuation<? super List<UserBase>> continuation) {
        return this.apiManager.searchUsers(args.getQuery(), args.getLastPostId(), args.getLimit(), continuation);
    }

    public GetUsersForSearchUseCase(ApiManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
    }
}
