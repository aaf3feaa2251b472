/*
 * Holds the current upload state in a conflated channel that starts at Idle, so each new collector
 * first receives the latest state. setNewState returns offer's result.
 */
package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.data.model.ui.UploadPostState;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class UploadPostStateStore {

  private final ConflatedBroadcastChannel<UploadPostState> channel = new ConflatedBroadcastChannel<>(UploadPostState.Idle.INSTANCE);

  public final Flow<UploadPostState> getStateFlow() {
    return FlowKt.asFlow(channel);
  }

  public final boolean setNewState(UploadPostState state) {
    return channel.offer(state);
  }
}
