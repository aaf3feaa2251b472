/*
 * Use case with Unit input that reports whether TokenStore currently holds tokens, returning the
 * boolean at once without suspending on the continuation.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.TokenStore;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HasTokensUseCase extends UseCase<Unit, Boolean> {
    private final TokenStore tokenStore;

    @Override
    public Object build(Unit args, Continuation<? super Boolean> continuation) {
        return this.tokenStore.hasTokens();
    }


    public HasTokensUseCase(TokenStore tokenStore) {
        super();
        this.tokenStore = tokenStore;
    }
}
