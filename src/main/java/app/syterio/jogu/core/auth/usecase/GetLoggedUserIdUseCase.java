/*
 * Use case with no real input (Unit) that returns the id of the logged-in user as read from
 * LoggedUserStore. The value is returned directly without suspending, and the continuation is not
 * used.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.LoggedUserStore;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GetLoggedUserIdUseCase extends UseCase<Unit, String> {
    private final LoggedUserStore loggedUserStore;

    @Override
    public Object build(Unit args, Continuation<? super String> continuation) {
        return this.loggedUserStore.getLoggedUserId();
    }


    public GetLoggedUserIdUseCase(LoggedUserStore loggedUserStore) {
        super();
        this.loggedUserStore = loggedUserStore;
    }
}
