package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;

import f.b.d_2;

import g.a.a;

/**
 * Injection factory. get() resolves the preferences provider on every call and builds a new
 * LoggedUserStore without caching.
 */
public final class LoggedUserStore_Factory implements d_2<LoggedUserStore> {
  private final a<PreferencesStore> persistenceProvider;

  public LoggedUserStore_Factory(a<PreferencesStore> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  public static LoggedUserStore_Factory create(a<PreferencesStore> persistenceProvider) {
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
