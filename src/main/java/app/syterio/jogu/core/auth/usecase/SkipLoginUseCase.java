/*
 * Records that the user chose to skip login by calling SkippedLoginStore.setSkipped, then returns
 * Unit at once. ShouldShowLandingUseCase reads this flag, so after a skip it no longer routes to
 * the landing screen when no tokens exist.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.SkippedLoginStore;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SkipLoginUseCase extends UseCase<Unit, Unit> {
    private final SkippedLoginStore skippedLoginStore;

    @Override
    public Object build(Unit args, Continuation<? super Unit> continuation) {
        this.skippedLoginStore.setSkipped();
        return Unit.INSTANCE;
    }


    public SkipLoginUseCase(SkippedLoginStore skippedLoginStore) {
        super();
        this.skippedLoginStore = skippedLoginStore;
    }
}
