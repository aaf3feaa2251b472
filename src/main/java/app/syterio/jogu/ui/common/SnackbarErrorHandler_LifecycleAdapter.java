/*
 * Reflection-free lifecycle dispatch for SnackbarErrorHandler: ON_RESUME, ON_PAUSE and ON_DESTROY
 * map to onResume, onPause and onDestroy. Calls flagged onAny and every other event do nothing.
 */
package app.syterio.jogu.ui.common;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SnackbarErrorHandler_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Package-private; the androidx lifecycle machinery creates it for one handler instance.
     */
    SnackbarErrorHandler_LifecycleAdapter(SnackbarErrorHandler handler) {
        this.handler = handler;
    }

    final SnackbarErrorHandler handler;

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Without a logger every matching event calls through; with one, each handler method runs
        // only if approveCall accepts its name.
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_RESUME) {
                if (!hasLogger || logger.approveCall("onResume", 1)) {
                    handler.onResume();
                    return;
                }
                return;
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                if (!hasLogger || logger.approveCall("onPause", 1)) {
                    handler.onPause();
                    return;
                }
                return;
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                    handler.onDestroy();
                }
                return;
            }
        }
    }
}
