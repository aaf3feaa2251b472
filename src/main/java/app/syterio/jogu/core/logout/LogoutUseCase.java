/*
 * Use case that logs the user out by delegating to LogoutStore.
 */
package app.syterio.jogu.core.logout;

import app.syterio.jogu.core.data.store.LogoutStore;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LogoutUseCase extends UseCase<Unit, Unit> {
    private final LogoutStore logoutStore;

    public LogoutUseCase(LogoutStore logoutStore) {
        super();
        this.logoutStore = logoutStore;
    }

    @Override
    public Object build(Unit args, Continuation<? super Unit> continuation) {
        // performLogout is called synchronously and Unit is returned directly. So build never
        // suspends, and the continuation goes unused.
        logoutStore.performLogout();
        return Unit.INSTANCE;
    }
}
