/*
 * Dagger factory that builds a new JsonProvider on every get(). The static create and newInstance
 * methods build the factory or the provider directly.
 */
package app.syterio.jogu.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonProvider_Factory implements Factory<JsonProvider> {
  private final Provider<kotlinx.serialization.json.Json> provider;

  public JsonProvider_Factory(Provider<kotlinx.serialization.json.Json> provider) {
    this.provider = provider;
  }

  @Override
  public JsonProvider get() {
    // The Json is pulled from the provider on each call, not once when the factory is constructed.
    return newInstance(provider.get());
  }

  public static JsonProvider_Factory create(Provider<kotlinx.serialization.json.Json> provider) {
    return new JsonProvider_Factory(provider);
  }

  public static JsonProvider newInstance(kotlinx.serialization.json.Json json) {
    return new JsonProvider(json);
  }
}
