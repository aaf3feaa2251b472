/*
 * Supplies the OkHttpClient by resolving the logging interceptor, the auth header interceptor, the
 * ForbiddenToUnauthorizedInterceptor and the TokenAuthenticator from their providers. It passes
 * them to NetworkModule.provideOkHttpClient. Every get resolves all four providers again and
 * builds a new client, so the single shared client comes from the DoubleCheck wrapper in the app
 * component. The authenticator provider is the path through which the app component's ApiManager
 * placeholder becomes a dependency of the client.
 */
package app.syterio.jogu.core.module;

import app.syterio.jogu.core.network.auth.AuthHeaderInterceptor;
import app.syterio.jogu.core.network.auth.ForbiddenToUnauthorizedInterceptor;
import app.syterio.jogu.core.network.auth.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<AuthHeaderInterceptor> authenticationInterceptorProvider;

  private final Provider<ForbiddenToUnauthorizedInterceptor> refreshUnauthorizedInterceptorProvider;

  private final Provider<TokenAuthenticator> authenticatorProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Interceptor> loggingInterceptorProvider,
      Provider<AuthHeaderInterceptor> authenticationInterceptorProvider,
      Provider<ForbiddenToUnauthorizedInterceptor> refreshUnauthorizedInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.refreshUnauthorizedInterceptorProvider = refreshUnauthorizedInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<AuthHeaderInterceptor> authenticationInterceptorProvider,
      Provider<ForbiddenToUnauthorizedInterceptor> refreshUnauthorizedInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    return new OkHttpClientFactory(module, loggingInterceptorProvider, authenticationInterceptorProvider, refreshUnauthorizedInterceptorProvider, authenticatorProvider);
  }

  /**
   * A null client from the module becomes a NullPointerException with the fixed message. Null
   * arguments are rejected inside the module itself.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Interceptor loggingInterceptor,
      AuthHeaderInterceptor authenticationInterceptor,
      ForbiddenToUnauthorizedInterceptor refreshUnauthorizedInterceptor,
      TokenAuthenticator authenticator) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(loggingInterceptor, authenticationInterceptor, refreshUnauthorizedInterceptor, authenticator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in argument order. For the unscoped auth header interceptor and
    // authenticator, this creates new objects on each call.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), authenticationInterceptorProvider.get(), refreshUnauthorizedInterceptorProvider.get(), authenticatorProvider.get());
  }
}
