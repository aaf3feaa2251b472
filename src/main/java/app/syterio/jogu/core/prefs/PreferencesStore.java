package app.syterio.jogu.core.prefs;

import android.content.SharedPreferences;

import i.a.j_2;

/**
 * Stores each value as a serialized string in SharedPreferences under a caller-chosen key.
 */
public final class PreferencesStore {
  private final i.a.h0.a json;
  private final SharedPreferences prefs;

  public PreferencesStore(i.a.h0.a json, SharedPreferences prefs) {
    this.json = json;
    this.prefs = prefs;
  }

  private final String getString(String key) {
    return prefs.getString(key, null);
  }

  public final boolean hasKey(String key) {
    return prefs.contains(key);
  }

  public final void remove(String key) {
    SharedPreferences.Editor editor = prefs.edit();

    editor.remove(key);
    editor.apply();
  }

  public final <T> T read(j_2<T> serializer, String key) {
    String prefJson = getString(key);
    // A missing key returns null without decoding. A stored string is decoded with the given
    // serializer, which must match the one used to write it.
    return prefJson != null ? json.b(serializer, prefJson) : null;
  }

  public final <T> void write(String key, T value, j_2<T> serializer) {
    String prefJson = json.a(serializer, value);
    SharedPreferences.Editor editor = prefs.edit();

    editor.putString(key, prefJson);
    // apply() writes to disk asynchronously, but reads through prefs see the new value at once.
    editor.apply();
  }
}
