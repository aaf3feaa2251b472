package app.syterio.jogu.common.tools.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import h.h0.d.q;

import java.io.IOException;

/**
 * Logging tree that reports errors to Crashlytics, except IOExceptions.
 */
public final class CrashlyticsTree extends n.a.a.b {

    /**
     * Priorities below ERROR are dropped. An ERROR log without a throwable is still reported,
     * wrapped in an Exception that carries the message. IOExceptions are never sent.
     */
    @Override
    protected void k(int priority, String tag, String message, Throwable t) {
        q.c(message, "message");
        switch (priority) {
            case Log.VERBOSE:
            case Log.DEBUG:
            case Log.INFO:
            case Log.WARN:
                return;
            case Log.ERROR:
                Throwable finalThrowable = t != null ? t : new Exception(message);

                if (!(finalThrowable instanceof IOException)) {
                    FirebaseCrashlytics.getInstance().recordException(finalThrowable);
                }
                return;
        }
    }


}
