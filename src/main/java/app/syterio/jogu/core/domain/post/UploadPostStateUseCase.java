/*
 * Flow use case that exposes the upload state held by UploadPostStateStore. It takes no input
 * (Unit) and does no work of its own.
 */
package app.syterio.jogu.core.domain.post;

import app.syterio.jogu.core.data.model.ui.UploadPostState;
import app.syterio.jogu.core.data.store.UploadPostStateStore;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public final class UploadPostStateUseCase
    extends com.thefuntasty.mvvm.crusecases.FlowUseCase<Unit, UploadPostState> {
    private final UploadPostStateStore uploadPostStateStore;

    public UploadPostStateUseCase(UploadPostStateStore uploadPostStateStore) {
        super();
        this.uploadPostStateStore = uploadPostStateStore;
    }

    @Override
    public Flow<UploadPostState> build(Unit args) {
        // Whatever the store's flow emits reaches collectors unchanged; no mapping or filtering is
        // applied.
        return uploadPostStateStore.getStateFlow();
    }
}
