package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.TokenStore;

import com.thefuntasty.mvvm.crusecases.f_2;

import h.a0;
import h.e0.d_2;

public final class HasTokensUseCase extends f_2<a0, Boolean> {
    private final TokenStore tokenStore;

    @Override
    public Object a(a0 args, d_2<? super Boolean> continuation) {
        // Answered directly from the store. The argument and continuation are unused.
        return this.tokenStore.hasTokens();
    }


    public HasTokensUseCase(TokenStore tokenStore) {
        super();
        this.tokenStore = tokenStore;
    }
}
