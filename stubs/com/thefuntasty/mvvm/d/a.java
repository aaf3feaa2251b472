// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** UseCaseErrorHandler: the logger every unhandled use-case failure goes to. */
public final class a {

    public static final a b = new a();

    private Function1<? super Throwable, Unit> globalOnErrorLogger = error -> Unit.INSTANCE;

    private a() {
    }

    /** globalOnErrorLogger */
    public final Function1<? super Throwable, Unit> a() {
        return globalOnErrorLogger;
    }

    /** set globalOnErrorLogger */
    public final void b(Function1<? super Throwable, Unit> logger) {
        globalOnErrorLogger = logger;
    }
}
