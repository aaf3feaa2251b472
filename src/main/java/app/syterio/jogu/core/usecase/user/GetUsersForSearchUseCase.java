/*
 * Turns a GetUsersForSearchArgs into one ApiManager.searchUsers call that yields a list of
 * UserBase. The untyped build override from UseCase casts its argument and forwards it to the
 * typed build, and the ApiManager comes from the constructor.
 */
package app.syterio.jogu.core.usecase.user;

import app.syterio.jogu.core.data.model.api.UserBase;
import app.syterio.jogu.core.api.ApiManager;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GetUsersForSearchUseCase extends UseCase {
    private final ApiManager apiManager;

    @Override
    public Object build(Object args, Continuation continuation) {
        // Any other argument type fails here with ClassCastException; a null passes the cast and
        // fails only when the typed build calls a getter.
        return build((GetUsersForSearchArgs) args, continuation);
    }

    /**
     * ApiManager takes query, lastUserId, limit, which differs from the args constructor order of
     * query, limit, lastUserId.
     */
    public Object build(GetUsersForSearchArgs args, Continuation<? super List<UserBase>> continuation) {
        // The call's return is handed back as is, so under Kotlin's coroutine convention it may be
        // the suspension marker rather than the list.
        return this.apiManager.searchUsers(args.getQuery(), args.getLastUserId(), args.getLimit(), continuation);
    }

    public GetUsersForSearchUseCase(ApiManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
    }
}
