package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.LoggedUserStore;

import com.thefuntasty.mvvm.crusecases.f_2;

import h.a0;
import h.e0.d_2;

public final class GetLoggedUserIdUseCase extends f_2<a0, String> {
    private final LoggedUserStore loggedUserStore;

    @Override
    public Object a(a0 args, d_2<? super String> continuation) {
        // The argument and the continuation are unused. The id is returned directly from the
        // store.
        return this.loggedUserStore.getLoggedUserId();
    }


    public GetLoggedUserIdUseCase(LoggedUserStore loggedUserStore) {
        super();
        this.loggedUserStore = loggedUserStore;
    }
}
