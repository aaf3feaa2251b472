/*
 * Dagger factory that gives a new TokenStore on each get over the provider's current
 * PreferencesStore. Tokens live only in that store, so instances backed by the same store read the
 * same values.
 */
package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenStore_Factory implements Factory<TokenStore> {
  private final Provider<PreferencesStore> persistenceProvider;

  public TokenStore_Factory(Provider<PreferencesStore> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  public static TokenStore_Factory create(Provider<PreferencesStore> persistenceProvider) {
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
