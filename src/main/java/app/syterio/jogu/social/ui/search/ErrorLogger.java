package app.syterio.jogu.social.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import h.h0.d.q;
import kotlin.jvm.internal.Lambda;

/**
 * Used for recent-search failures, which are only passed to n.a.a.b, so nothing is posted to the
 * view state.
 */
final class ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final ErrorLogger instance = new ErrorLogger();


    ErrorLogger() {
        super(1);
    }

    public final void handle(Throwable error) {
        q.c(error, "error");
        n.a.a.b(error);
    }

    @Override
    public Unit invoke(Throwable arg) {
        handle((Throwable) arg);
        return Unit.INSTANCE;
    }
}
