/*
 * Persists values in SharedPreferences as JSON strings, encoded and decoded through the given Json
 * with a serializer the caller supplies. The key names the preference directly.
 */
package app.syterio.jogu.core.prefs;

import android.content.SharedPreferences;

import kotlinx.serialization.KSerializer;

public final class PreferencesStore {
  private final kotlinx.serialization.json.Json json;
  private final SharedPreferences prefs;

  public PreferencesStore(kotlinx.serialization.json.Json json, SharedPreferences prefs) {
    this.json = json;
    this.prefs = prefs;
  }

  private final String getString(String key) {
    // Returns null when the key is absent. If the key holds a non-string value, SharedPreferences
    // throws ClassCastException.
    return prefs.getString(key, null);
  }

  public final boolean hasKey(String key) {
    return prefs.contains(key);
  }

  public final void remove(String key) {
    SharedPreferences.Editor editor = prefs.edit();

    editor.remove(key);
    // apply() updates memory at once and writes to disk in the background, so an immediate read
    // already sees the removal.
    editor.apply();
  }

  public final <T> T read(KSerializer<T> serializer, String key) {
    String prefJson = getString(key);
    // A missing key gives null instead of an error. Malformed stored JSON still throws from
    // decodeFromString.
    return prefJson != null ? json.decodeFromString(serializer, prefJson) : null;
  }

  public final <T> void write(String key, T value, KSerializer<T> serializer) {
    String prefJson = json.encodeToString(serializer, value);
    SharedPreferences.Editor editor = prefs.edit();

    editor.putString(key, prefJson);
    // As in remove(), the new string is visible to reads at once, while the disk write happens in
    // the background.
    editor.apply();
  }
}
