package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.SkippedLoginStore;

import com.thefuntasty.mvvm.crusecases.f_2;

import h.a0;
import h.e0.d_2;

public final class SkipLoginUseCase extends f_2<a0, a0> {
    private final SkippedLoginStore skippedLoginStore;

    @Override
    public Object a(a0 args, d_2<? super a0> continuation) {
        // The only effect is marking the login as skipped in the store. The argument is ignored.
        this.skippedLoginStore.setSkipped();
        return a0.a;
    }


    public SkipLoginUseCase(SkippedLoginStore skippedLoginStore) {
        super();
        this.skippedLoginStore = skippedLoginStore;
    }
}
