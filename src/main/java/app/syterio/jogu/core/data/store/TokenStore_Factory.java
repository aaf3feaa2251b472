package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;

import f.b.d_2;

import g.a.a;

/**
 * Injection factory. Every get() creates a new TokenStore over the resolved preferences store, so
 * instances share only that persistence.
 */
public final class TokenStore_Factory implements d_2<TokenStore> {
  private final a<PreferencesStore> persistenceProvider;

  public TokenStore_Factory(a<PreferencesStore> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  public static TokenStore_Factory create(a<PreferencesStore> persistenceProvider) {
    return new TokenStore_Factory(persistenceProvider);
  }

  public static TokenStore newInstance(PreferencesStore persistence) {
    return new TokenStore(persistence);
  }

  @Override
  public TokenStore get() {
    return newInstance(persistenceProvider.get());
  }
}
