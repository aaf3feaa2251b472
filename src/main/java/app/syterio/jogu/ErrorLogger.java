/*
 * A single shared one-argument Kotlin function that logs the Throwable it receives through
 * Timber.e and returns Unit, set as the global use-case error logger.
 */
package app.syterio.jogu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

final class ErrorLogger extends Lambda implements Function1 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }


    public final void logError(Throwable error) {
        Timber.e(error);
    }

    @Override
    public Object invoke(Object error) {
        logError((Throwable) error);
        return Unit.INSTANCE;

    }
}
