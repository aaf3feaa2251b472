/*
 * Decides the start destination by reading two flags: whether login was skipped, from
 * SkippedLoginStore, and whether tokens exist, from TokenStore. It packs the decision together
 * with the logged-in flag into a ShouldShowLandingResult. Both stores are read synchronously, and
 * the result is returned without suspending.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.store.SkippedLoginStore;
import app.syterio.jogu.core.data.store.TokenStore;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShouldShowLandingUseCase extends UseCase<Unit, ShouldShowLandingResult> {
    private final SkippedLoginStore skippedLoginStore;
    private final TokenStore tokenStore;

    @Override
    public Object build(Unit args, Continuation<? super ShouldShowLandingResult> continuation) {
        boolean wasSkipped = this.skippedLoginStore.wasSkipped();
        boolean hasTokens = this.tokenStore.hasTokens();
        // Landing is shown only when the user neither logged in nor skipped the login.
        boolean navigateToLanding = !hasTokens && !wasSkipped;
        // hasTokens doubles as the logged-in flag; for example, tokens present and login not
        // skipped gives (false, true), while no tokens and login skipped gives (false, false).
        return new ShouldShowLandingResult(navigateToLanding, hasTokens);
    }


    public ShouldShowLandingUseCase(SkippedLoginStore skippedLoginStore, TokenStore tokenStore) {
        super();
        this.skippedLoginStore = skippedLoginStore;
        this.tokenStore = tokenStore;
    }
}
