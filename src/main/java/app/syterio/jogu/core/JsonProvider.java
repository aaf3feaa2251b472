/*
 * Wraps a single Json instance so it can be injected as its own type. Equality, hash code and
 * string form all derive from that one field.
 */
package app.syterio.jogu.core;

import kotlin.jvm.internal.Intrinsics;

public final class JsonProvider {

  private final kotlinx.serialization.json.Json json;

  public JsonProvider(kotlinx.serialization.json.Json json) {
    this.json = json;
  }

  public final kotlinx.serialization.json.Json getJson() {
    return this.json;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof JsonProvider) {
        JsonProvider jsonProvider = (JsonProvider) o;
        // Intrinsics.areEqual is null-safe, so two providers that both hold null compare equal.
        if (Intrinsics.areEqual(this.json, jsonProvider.json))
          return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    kotlinx.serialization.json.Json json = this.json;
    // A null json hashes to 0, which stays consistent with equals treating two nulls as equal.
    return (json != null) ? json.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "JsonProvider(json=" + this.json + ")";
  }
}
