package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.data.model.ui.UploadPostState;

import kotlinx.coroutines.r2.p;
import kotlinx.coroutines.s2.a;
import kotlinx.coroutines.s2.c;

public final class UploadPostStateStore {

  /**
   * Starts as Idle, so new observers always get a state before any upload begins.
   */
  private final p<UploadPostState> channel = new p<>(UploadPostState.Idle.INSTANCE);

  public final a<UploadPostState> getStateFlow() {
    return c.a(channel);
  }

  public final boolean setNewState(UploadPostState state) {
    return channel.j(state);
  }
}
