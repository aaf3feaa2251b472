/*
 * Supplies the SessionHolder Retrofit service from NetworkModule. get pulls the current
 * OkHttpClient and Json from their providers and hands them to provideSessionHolder, which calls
 * the module and rejects a null result. Nothing is cached, so a single shared service depends on
 * the caller wrapping this factory in DoubleCheck, as the app component does.
 */
package app.syterio.jogu.core.module;

import app.syterio.jogu.core.api.SessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<SessionHolder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public ApiServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider) {
    return new ApiServiceFactory(module, okHttpClientProvider, jsonProvider);
  }

  /**
   * Static, so it can be used without a factory instance. A null from the module becomes a
   * NullPointerException carrying the fixed message.
   */
  public static SessionHolder provideSessionHolder(NetworkModule instance, OkHttpClient okHttpClient, Json json) {
    return Preconditions.checkNotNull(instance.provideSessionHolder(okHttpClient, json), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionHolder get() {
    return provideSessionHolder(module, okHttpClientProvider.get(), jsonProvider.get());
  }
}
