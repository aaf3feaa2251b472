/*
 * Supplies the ApiService Retrofit interface. get resolves the OkHttpClient and Json from their
 * providers on every call and passes them to NetworkModule.provideJoguService. Nothing is cached
 * here; the app component's DoubleCheck wrapper is what keeps one service. A null from the module
 * is turned into a NullPointerException by provideJoguService.
 */
package app.syterio.jogu.core.module;

import app.syterio.jogu.core.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

public final class JoguServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public JoguServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  public static JoguServiceFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider) {
    return new JoguServiceFactory(module, okHttpClientProvider, jsonProvider);
  }

  public static ApiService provideJoguService(NetworkModule instance, OkHttpClient okHttpClient, Json json) {
    return Preconditions.checkNotNull(instance.provideJoguService(okHttpClient, json), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiService get() {
    return provideJoguService(module, okHttpClientProvider.get(), jsonProvider.get());
  }
}
