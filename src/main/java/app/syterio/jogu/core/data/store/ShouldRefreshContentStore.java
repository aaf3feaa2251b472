/*
 * Passes refresh-content targets to observers through a broadcast channel. post pushes a target
 * and observe exposes the channel as a Flow.
 */
package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.data.model.ui.RefreshContentTarget;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ShouldRefreshContentStore {
  private final BroadcastChannel<RefreshContentTarget> channel;

  public ShouldRefreshContentStore() {
    // Capacity one means each subscriber can hold one pending target. post discards offer's
    // boolean, so callers cannot tell whether a target was accepted.
    this.channel = BroadcastChannelKt.BroadcastChannel(1);
  }

  public final Flow<RefreshContentTarget> observe() {
    return FlowKt.asFlow(this.channel);
  }

  public final void post(RefreshContentTarget target) {
    this.channel.offer(target);
  }
}
