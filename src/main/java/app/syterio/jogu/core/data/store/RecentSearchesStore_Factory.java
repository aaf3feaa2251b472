/*
 * Dagger factory that creates a new RecentSearchesStore on each get from the provider's current
 * PreferencesStore. Each instance owns its own channel, so updates on one instance do not reach
 * observers of another, even though they share persisted data.
 */
package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesStore_Factory implements Factory<RecentSearchesStore> {
  private final Provider<PreferencesStore> persistenceProvider;

  public RecentSearchesStore_Factory(Provider<PreferencesStore> persistenceProvider) {
    this.persistenceProvider = persistenceProvider;
  }

  public static RecentSearchesStore_Factory create(Provider<PreferencesStore> persistenceProvider) {
    return new RecentSearchesStore_Factory(persistenceProvider);
  }

  public static RecentSearchesStore newInstance(PreferencesStore persistence) {
    return new RecentSearchesStore(persistence);
  }

  @Override
  public RecentSearchesStore get() {
    return newInstance(persistenceProvider.get());
  }
}
