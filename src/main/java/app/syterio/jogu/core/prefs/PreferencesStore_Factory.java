/*
 * Dagger factory that builds a PreferencesStore, resolving both the Json provider and the
 * SharedPreferences provider again on every get().
 */
package app.syterio.jogu.core.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStore_Factory implements Factory<PreferencesStore> {
  private final Provider<kotlinx.serialization.json.Json> jsonProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public PreferencesStore_Factory(Provider<kotlinx.serialization.json.Json> jsonProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.jsonProvider = jsonProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PreferencesStore get() {
    // The arguments follow the constructor's order, json first and then prefs.
    return newInstance(jsonProvider.get(), prefsProvider.get());
  }

  public static PreferencesStore_Factory create(Provider<kotlinx.serialization.json.Json> jsonProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new PreferencesStore_Factory(jsonProvider, prefsProvider);
  }

  /**
   * Builds the store straight from concrete instances, bypassing the providers.
   */
  public static PreferencesStore newInstance(kotlinx.serialization.json.Json json, SharedPreferences prefs) {
    return new PreferencesStore(json, prefs);
  }
}
