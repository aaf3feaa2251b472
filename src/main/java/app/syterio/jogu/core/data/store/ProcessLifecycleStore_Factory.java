/*
 * A stateless Dagger factory shared through a lazily initialised holder. Each get still returns a
 * new ProcessLifecycleStore, whose flag is independent of earlier ones.
 */
package app.syterio.jogu.core.data.store;

import dagger.internal.Factory;

public final class ProcessLifecycleStore_Factory implements Factory<ProcessLifecycleStore> {
  private static final class InstanceHolder {
    private static final ProcessLifecycleStore_Factory INSTANCE = new ProcessLifecycleStore_Factory();
  }

  public static ProcessLifecycleStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProcessLifecycleStore newInstance() {
    return new ProcessLifecycleStore();
  }

  @Override
  public ProcessLifecycleStore get() {
    return newInstance();
  }
}
