package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.TokenStore;

import com.thefuntasty.mvvm.crusecases.f_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HasTokensUseCase extends f_2<Unit, Boolean> {
    private final TokenStore tokenStore;

    @Override
    public Object a(Unit args, Continuation<? super Boolean> continuation) {
        // Answered directly from the store. The argument and continuation are unused.
        return this.tokenStore.hasTokens();
    }


    public HasTokensUseCase(TokenStore tokenStore) {
        super();
        this.tokenStore = tokenStore;
    }
}
