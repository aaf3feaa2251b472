/*
 * A shared, stateless Dagger factory. Each get builds a new ShouldRefreshContentStore with its own
 * channel, so posts reach only observers of that same instance.
 */
package app.syterio.jogu.core.data.store;

import dagger.internal.Factory;

public final class ShouldRefreshContentStore_Factory implements Factory<ShouldRefreshContentStore> {
  private static final class InstanceHolder {
    private static final ShouldRefreshContentStore_Factory INSTANCE = new ShouldRefreshContentStore_Factory();
  }

  public static ShouldRefreshContentStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldRefreshContentStore newInstance() {
    return new ShouldRefreshContentStore();
  }

  @Override
  public ShouldRefreshContentStore get() {
    return newInstance();
  }
}
