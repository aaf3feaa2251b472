package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.data.model.ui.RefreshContentTarget;

import kotlinx.coroutines.r2.f_2;
import kotlinx.coroutines.r2.g_2;
import kotlinx.coroutines.s2.a;
import kotlinx.coroutines.s2.c;

/**
 * Relays refresh requests for a RefreshContentTarget from post() to whoever observes the channel.
 */
public final class ShouldRefreshContentStore {
  private final f_2<RefreshContentTarget> channel;

  public ShouldRefreshContentStore() {
    this.channel = g_2.a(1);
  }

  public final a<RefreshContentTarget> observe() {
    return c.a(this.channel);
  }

  public final void post(RefreshContentTarget target) {
    this.channel.j(target);
  }
}
