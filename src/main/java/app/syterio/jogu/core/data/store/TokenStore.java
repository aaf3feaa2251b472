/*
 * Keeps access and refresh tokens as Strings in PreferencesStore under two keys. Both getters
 * throw IllegalStateException when their token reads as null, so callers should check hasTokens
 * first. hasTokens requires both keys to be present.
 */
package app.syterio.jogu.core.data.store;

import app.syterio.jogu.core.prefs.PreferencesStore;
import app.syterio.jogu.core.data.model.response.TokenResponse;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

public final class TokenStore {

  public static final String ACCESS_TOKEN_KEY = "access_token_key";
  public static final String REFRESH_TOKEN_KEY = "refresh_token_key";

  private final PreferencesStore persistence;

  public TokenStore(PreferencesStore persistence) {
    this.persistence = persistence;
  }

  public final String getAccessToken() {
    String accessToken = (String) this.persistence.read(SerializersKt.serializer(Reflection.getOrCreateKotlinClass(String.class)), ACCESS_TOKEN_KEY);
    // Here a missing token is treated as a usage error, not as an empty result.
    if (accessToken != null) {
      return accessToken;
    }
    throw new IllegalStateException("Trying to access missing access token");
  }

  public final String getRefreshToken() {
    String refreshToken = (String) this.persistence.read(SerializersKt.serializer(Reflection.getOrCreateKotlinClass(String.class)), REFRESH_TOKEN_KEY);
    if (refreshToken != null) {
      return refreshToken;
    }
    throw new IllegalStateException("Trying to access missing refresh token");
  }

  public final boolean hasTokens() {
    // Both keys must exist: an access key present with the refresh key absent reports false.
    return this.persistence.hasKey(ACCESS_TOKEN_KEY) && this.persistence.hasKey(REFRESH_TOKEN_KEY);
  }

  public final void removeTokens() {
    this.persistence.remove(ACCESS_TOKEN_KEY);
    this.persistence.remove(REFRESH_TOKEN_KEY);
  }

  public final void setTokens(TokenResponse response) {
    // The two writes are separate. If the second throws, the access token is already updated while
    // the refresh key keeps its earlier value.
    this.persistence.write(ACCESS_TOKEN_KEY, response.getAccessToken(), SerializersKt.serializer(Reflection.getOrCreateKotlinClass(String.class)));
    this.persistence.write(REFRESH_TOKEN_KEY, response.getRefreshToken(), SerializersKt.serializer(Reflection.getOrCreateKotlinClass(String.class)));
  }
}
