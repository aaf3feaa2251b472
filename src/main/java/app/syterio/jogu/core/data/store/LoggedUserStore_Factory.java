/*
 * Dagger factory that builds a new LoggedUserStore on each get, using the PreferencesStore the
 * provider supplies at that moment. create wraps a provider, while newInstance builds directly
 * from a store the caller already has.
 */
package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggedUserStore_Factory implements Factory<LoggedUserStore> {
  private final Provider<PreferencesStore> persistenceProvider;

  public LoggedUserStore_Factory(Provider<PreferencesStore> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  public static LoggedUserStore_Factory create(Provider<PreferencesStore> persistenceProvider) {
    return new LoggedUserStore_Factory(persistenceProvider);
  }

  public static LoggedUserStore newInstance(PreferencesStore persistence) {
    return new LoggedUserStore(persistence);
  }

  @Override
  public LoggedUserStore get() {
    return newInstance(persistenceProvider.get());
  }
}
