/*
 * Records a skipped login by storing TRUE under one key. wasSkipped checks only whether the key
 * exists, not its value, so only removeSkipped resets the flag.
 */
package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

public final class SkippedLoginStore {

  public static final String LOGIN_WAS_SKIPPED_KEY = "login_was_skipped_key";

  private final PreferencesStore persistence;

  public SkippedLoginStore(PreferencesStore persistence) {
    this.persistence = persistence;
  }

  public final void removeSkipped() {
    persistence.remove(LOGIN_WAS_SKIPPED_KEY);
  }

  public final void setSkipped() {
    persistence.write(LOGIN_WAS_SKIPPED_KEY, Boolean.TRUE, SerializersKt.serializer(Reflection.getOrCreateKotlinClass(Boolean.class)));
  }

  public final boolean wasSkipped() {
    return persistence.hasKey(LOGIN_WAS_SKIPPED_KEY);
  }
}
