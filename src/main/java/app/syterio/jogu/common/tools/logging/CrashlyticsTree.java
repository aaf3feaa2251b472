/*
 * Passes only error-priority log calls to Crashlytics as recorded exceptions, and silently drops
 * verbose, debug, info and warn calls.
 */
package app.syterio.jogu.common.tools.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import timber.log.Timber;

/**
 * Logging tree that reports errors to Crashlytics, except IOExceptions.
 */
public final class CrashlyticsTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Priorities with no case here, such as Log.ASSERT, fall out of the switch and are not
        // reported either.
        switch (priority) {
            case Log.VERBOSE:
            case Log.DEBUG:
            case Log.INFO:
            case Log.WARN:
                return;
            case Log.ERROR:
                // A bare message is wrapped in a new Exception so that Crashlytics still gets a
                // throwable carrying the text.
                Throwable finalThrowable = t != null ? t : new Exception(message);

                if (!(finalThrowable instanceof IOException)) {
                    FirebaseCrashlytics.getInstance().recordException(finalThrowable);
                }
                return;
        }
    }


}
