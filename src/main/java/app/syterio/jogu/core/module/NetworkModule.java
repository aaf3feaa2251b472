/*
 * Builds the networking stack: a lenient Json, a body-level logging interceptor, one OkHttpClient
 * with an auth header interceptor, content-type, logging and ForbiddenToUnauthorized interceptors
 * plus an authenticator, and two Retrofit service interfaces over that client. Both services go
 * through createAndSetupRetrofit and take their base URL from the jogu.api.url system property,
 * each falling back to its own default. The module keeps no state; its callers decide how often
 * each method runs.
 */
package app.syterio.jogu.core.module;

import app.syterio.jogu.core.network.auth.AuthHeaderInterceptor;
import app.syterio.jogu.core.network.auth.ForbiddenToUnauthorizedInterceptor;
import app.syterio.jogu.core.network.auth.TokenAuthenticator;
import app.syterio.jogu.core.api.SessionHolder;
import app.syterio.jogu.core.api.ApiService;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule {

    /**
     * Builds a new Retrofit on each call. A base URL whose path does not end in '/' makes baseUrl
     * throw IllegalArgumentException.
     */
    private Retrofit createAndSetupRetrofit(final OkHttpClient okHttpClient, final Json json, final String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")));
        builder.client(okHttpClient);
        // With eager validation off, a badly annotated service method fails only when it is first
        // called, not when create runs.
        builder.validateEagerly(false);
        Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …BUG)\n            .build()");
        return retrofit;
    }

    public Json provideJson() {
        // Unknown keys in a response are skipped instead of failing decoding. Lenient mode accepts
        // loosely formatted JSON such as unquoted strings, and NaN or Infinity are accepted as
        // floating-point values.
        return JsonKt.Json(Json.Default, (JsonBuilder builder) -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setLenient(true);
            builder.setAllowSpecialFloatingPointValues(true);
            return kotlin.Unit.INSTANCE;
        });
    }

    public Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY logs request and response lines, headers and bodies. The Authorization header value
        // is masked in the output.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpLoggingInterceptor.redactHeader("Authorization");
        return httpLoggingInterceptor;
    }

    public OkHttpClient provideOkHttpClient(
        final Interceptor loggingInterceptor,
        final AuthHeaderInterceptor authenticationInterceptor,
        final ForbiddenToUnauthorizedInterceptor refreshUnauthorizedInterceptor,
        final TokenAuthenticator authenticator
    ) {
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(authenticationInterceptor, "authenticationInterceptor");
        Intrinsics.checkNotNullParameter(refreshUnauthorizedInterceptor, "refreshUnauthorizedInterceptor");
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added as an application interceptor, so it runs once per call, before OkHttp follows
        // redirects or retries.
        builder.addInterceptor(authenticationInterceptor);
        // Network interceptors run in the order added on the way out and in reverse on the way
        // back. So logging shows the rewritten Content-Type, and it logs the response as returned
        // by ForbiddenToUnauthorizedInterceptor.
        builder.addNetworkInterceptor(new ContentTypeInterceptor());
        builder.addNetworkInterceptor(loggingInterceptor);
        builder.addNetworkInterceptor(refreshUnauthorizedInterceptor);
        // OkHttp consults the authenticator when a response comes back with status 401.
        builder.authenticator(authenticator);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Each limit is 30 seconds and applies separately to connecting, reading and writing.
        builder.connectTimeout(30L, timeUnit);
        builder.readTimeout(30L, timeUnit);
        builder.writeTimeout(30L, timeUnit);
        return builder.build();
    }

    public SessionHolder provideSessionHolder(final OkHttpClient okHttpClient, final Json json) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(json, "json");
        // Reads the same system property as provideJoguService, so setting it points both services
        // at one base URL. Only when it is unset do their defaults differ.
        SessionHolder service = createAndSetupRetrofit(okHttpClient, json, System.getProperty("jogu.api.url", "http://mock-api.example/")).create(SessionHolder.class);
        Intrinsics.checkNotNullExpressionValue(service, "createAndSetupRetrofit(o…piaryService::class.java)");
        return service;
    }

    public ApiService provideJoguService(final OkHttpClient okHttpClient, final Json json) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(json, "json");
        ApiService service = createAndSetupRetrofit(okHttpClient, json, System.getProperty("jogu.api.url", "https://api.example")).create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "createAndSetupRetrofit(o…(ApiService::class.java)");
        return service;
    }
}
