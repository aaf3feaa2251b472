package app.syterio.jogu.social.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * Used for recent-search failures, which are only passed to Timber.e, so nothing is posted to the
 * view state.
 */
final class ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final ErrorLogger instance = new ErrorLogger();


    ErrorLogger() {
        super(1);
    }

    public final void handle(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Timber.e(error);
    }

    @Override
    public Unit invoke(Throwable arg) {
        handle(arg);
        return Unit.INSTANCE;
    }
}
