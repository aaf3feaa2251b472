/*
 * Forwards lifecycle events to ImagePickerViewModel. On ON_START it calls
 * onLifeCycleStart$mvvm_release and then connectListener, in that order; other events do nothing.
 */
package app.syterio.jogu.social.ui.imagepicker;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ImagePickerViewModel_LifecycleAdapter implements GeneratedAdapter {

    final ImagePickerViewModel viewModel;

    ImagePickerViewModel_LifecycleAdapter(ImagePickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged as onAny return at once, because neither method here is bound to every
        // event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is present, each method runs only if approveCall allows it; without a
            // logger, both run.
            if (!hasLogger || logger.approveCall("onLifeCycleStart$mvvm_release", 1)) {
                viewModel.onLifeCycleStart$mvvm_release();
            }
            if (!hasLogger || logger.approveCall("connectListener", 1)) {
                viewModel.connectListener();
            }
        }
    }
}
