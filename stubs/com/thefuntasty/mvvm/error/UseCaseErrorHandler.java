// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The logger every unhandled use-case failure goes to. */
public final class UseCaseErrorHandler {

    public static final UseCaseErrorHandler INSTANCE = new UseCaseErrorHandler();

    private Function1<? super Throwable, Unit> globalOnErrorLogger = error -> Unit.INSTANCE;

    private UseCaseErrorHandler() {
    }

    public final Function1<? super Throwable, Unit> getGlobalOnErrorLogger() {
        return globalOnErrorLogger;
    }

    public final void setGlobalOnErrorLogger(Function1<? super Throwable, Unit> logger) {
        globalOnErrorLogger = logger;
    }
}
