package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;

import f.b.d_2;

import g.a.a;

/**
 * Injection factory. get() resolves the preferences provider on every call and returns a new
 * SkippedLoginStore, not a shared one.
 */
public final class SkippedLoginStore_Factory implements d_2<SkippedLoginStore> {
  private final a<PreferencesStore> persistenceProvider;

  public SkippedLoginStore_Factory(a<PreferencesStore> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  public static SkippedLoginStore_Factory create(a<PreferencesStore> persistenceProvider) {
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
