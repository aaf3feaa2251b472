/*
 * Tracks a single foreground flag that starts false, so a new instance reports the background
 * until setIsInForeground is called. Every change is logged through Timber.
 */
package app.syterio.jogu.core.data.store;

import timber.log.Timber;

public final class ProcessLifecycleStore {
  private boolean isForeground;

  /**
   * Both public setters route through here, so every change gets logged.
   */
  private final void setForeground(boolean isForeground) {
    this.isForeground = isForeground;
    Timber.d("ProcessLifecycleStore: isInForeground = " + this.isForeground);
  }

  public final boolean isInBackground() {
    return !isForeground;
  }

  public final boolean isInForeground() {
    return this.isForeground;
  }

  public final void setIsInBackground() {
    setForeground(false);
  }

  public final void setIsInForeground() {
    setForeground(true);
  }
}
