package app.syterio.jogu.social.ui.search;

import kotlin.Unit;
import h.h0.c.l;
import h.h0.d.q;
import h.h0.d.r;

/**
 * Used for recent-search failures, which are only passed to n.a.a.b, so nothing is posted to the
 * view state.
 */
final class ErrorLogger extends r implements l<Throwable, Unit> {

    public static final ErrorLogger instance = new ErrorLogger();


    ErrorLogger() {
        super(1);
    }

    public final void handle(Throwable error) {
        q.c(error, "error");
        n.a.a.b(error);
    }

    @Override
    public Object n(Object arg) {
        handle((Throwable) arg);
        return Unit.INSTANCE;
    }
}
