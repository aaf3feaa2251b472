/*
 * Takes the email from its arguments and asks ApiManager.verifyEmail for a Boolean answer. The
 * coroutine continuation is passed straight through, so the API call's suspension or result
 * becomes this use case's result.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.api.ApiManager;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.coroutines.Continuation;

public final class CheckEmailIsAlreadyUsedUseCase extends UseCase<CheckEmailIsAlreadyUsedArgs, Boolean> {
    private final ApiManager apiManager;

    @Override
    public Object build(CheckEmailIsAlreadyUsedArgs args, Continuation<? super Boolean> continuation) {
        return this.apiManager.verifyEmail(args.getEmail(), continuation);
    }


    public CheckEmailIsAlreadyUsedUseCase(ApiManager apiManager) {
        super();
        this.apiManager = apiManager;
    }
}
