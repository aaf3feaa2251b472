/*
 * Maps a loading resource to a button state: the button shows loading only while the resource is
 * Loading.
 */
package app.syterio.jogu.ui.mapper;

import app.syterio.jogu.common.loading.state.Resource;
import app.syterio.jogu.ui.common.LoadingButton;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingButtonMappingKt {
    public static final LoadingButton.LoadingState toLoadingButton(Resource<?> resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // Success and Idle both return IDLE, so the button becomes usable again after a result;
        // Failure below does the same.
        if (Intrinsics.areEqual(resource, Resource.Idle.INSTANCE) || (resource instanceof Resource.Success)) {
            return LoadingButton.LoadingState.IDLE;
        }
        if (Intrinsics.areEqual(resource, Resource.Loading.INSTANCE)) {
            return LoadingButton.LoadingState.LOADING;
        }
        if ((resource instanceof Resource.Failure)) {
            return LoadingButton.LoadingState.IDLE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
