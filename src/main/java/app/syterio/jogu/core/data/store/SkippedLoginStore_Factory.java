/*
 * Dagger factory whose get builds a new SkippedLoginStore from the provider's current
 * PreferencesStore. Instances keep no state of their own, so they agree whenever they share a
 * store.
 */
package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkippedLoginStore_Factory implements Factory<SkippedLoginStore> {
  private final Provider<PreferencesStore> persistenceProvider;

  public SkippedLoginStore_Factory(Provider<PreferencesStore> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  public static SkippedLoginStore_Factory create(Provider<PreferencesStore> persistenceProvider) {
    return new SkippedLoginStore_Factory(persistenceProvider);
  }

  public static SkippedLoginStore newInstance(PreferencesStore persistence) {
    return new SkippedLoginStore(persistence);
  }

  @Override
  public SkippedLoginStore get() {
    return newInstance(persistenceProvider.get());
  }
}
