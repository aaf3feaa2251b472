/*
 * A shared, stateless factory. Each get creates a new UploadPostStateStore starting at Idle, so
 * states set on one instance never reach observers of another.
 */
package app.syterio.jogu.core.data.store;

import dagger.internal.Factory;

public final class UploadPostStateStore_Factory implements Factory<UploadPostStateStore> {
  private static final class InstanceHolder {
    private static final UploadPostStateStore_Factory INSTANCE = new UploadPostStateStore_Factory();
  }

  public static UploadPostStateStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadPostStateStore newInstance() {
    return new UploadPostStateStore();
  }

  @Override
  public UploadPostStateStore get() {
    return newInstance();
  }
}
