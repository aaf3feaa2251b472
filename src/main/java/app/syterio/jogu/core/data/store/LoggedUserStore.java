/*
 * Keeps one user id in PreferencesStore under LOGGED_USER_ID, serialized as a Kotlin String.
 * Reads, writes and removal all use that single key. isLoggedUserId reads the stored value again
 * on every call rather than caching it.
 */
package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

import java.util.Objects;

public final class LoggedUserStore {

  public static final String LOGGED_USER_ID = "logged_user_id";

  private final PreferencesStore persistence;

  public LoggedUserStore(PreferencesStore persistence) {
    this.persistence = persistence;
  }

  public final String getLoggedUserId() {
    return (String) persistence.read(SerializersKt.serializer(Reflection.getOrCreateKotlinClass(String.class)), LOGGED_USER_ID);
  }

  public final boolean isLoggedUserId(String userId) {
    // Objects.equals treats two nulls as equal, so a null argument matches whenever the read
    // yields null.
    return Objects.equals(userId, getLoggedUserId());
  }

  public final void removeLoggedUserId() {
    persistence.remove(LOGGED_USER_ID);
  }

  public final void setLoggedUserId(String profileId) {
    persistence.write(LOGGED_USER_ID, profileId, SerializersKt.serializer(Reflection.getOrCreateKotlinClass(String.class)));
  }
}
