/*
 * Takes a user id string and asks LoggedUserStore whether it matches the logged-in user, returning
 * that answer directly without suspending.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.LoggedUserStore;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.coroutines.Continuation;

public final class IsLoggedUserIdUseCase extends UseCase<String, Boolean> {
    private final LoggedUserStore loggedUserStore;

    @Override
    public Object build(String args, Continuation<? super Boolean> continuation) {
        return this.loggedUserStore.isLoggedUserId(args);
    }


    public IsLoggedUserIdUseCase(LoggedUserStore loggedUserStore) {
        super();
        this.loggedUserStore = loggedUserStore;
    }
}
