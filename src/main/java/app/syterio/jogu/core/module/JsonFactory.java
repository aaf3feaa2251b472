/*
 * Supplies the Json configuration from NetworkModule. Each get asks the module again and so builds
 * a new instance, leaving single-instance sharing to the DoubleCheck wrapper around it. A null
 * return is rejected.
 */
package app.syterio.jogu.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class JsonFactory implements Factory<Json> {
  private final NetworkModule module;

  public JsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static JsonFactory create(NetworkModule module) {
    return new JsonFactory(module);
  }

  public static Json provideJson(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideJson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Json get() {
    return provideJson(module);
  }
}
