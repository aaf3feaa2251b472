package app.syterio.jogu.core.module;

import app.syterio.jogu.core.network.auth.AuthHeaderInterceptor;
import app.syterio.jogu.core.network.auth.ForbiddenToUnauthorizedInterceptor;
import app.syterio.jogu.core.network.auth.TokenAuthenticator;
import app.syterio.jogu.core.source.api.ApiaryService;
import app.syterio.jogu.core.source.api.JoguService;

import e.c.a.a.a.a.c;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule {

    private Retrofit createAndSetupRetrofit(final OkHttpClient okHttpClient, final Json json, final String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(c.a(json, MediaType.Companion.a("application/json")));
        builder.f(okHttpClient);
        builder.validateEagerly(false);
        Retrofit retrofit = builder.build();
        Intrinsics.b(retrofit, "Retrofit.Builder()\n     …BUG)\n            .build()");
        return retrofit;
    }

    public Json provideJson() {
        return new Json(JsonConfiguration.d(JsonConfiguration.Companion.b(), false, true, true, true, false, false, false, null, false, null, null, 2033, null), null, 2, null);
    }

    public Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        httpLoggingInterceptor.c(HttpLoggingInterceptor.Level.BODY);
        httpLoggingInterceptor.redactHeader("Authorization");
        return httpLoggingInterceptor;
    }

    public OkHttpClient provideOkHttpClient(
        final Interceptor loggingInterceptor,
        final AuthHeaderInterceptor authenticationInterceptor,
        final ForbiddenToUnauthorizedInterceptor refreshUnauthorizedInterceptor,
        final TokenAuthenticator authenticator
    ) {
        Intrinsics.c(loggingInterceptor, "loggingInterceptor");
        Intrinsics.c(authenticationInterceptor, "authenticationInterceptor");
        Intrinsics.c(refreshUnauthorizedInterceptor, "refreshUnauthorizedInterceptor");
        Intrinsics.c(authenticator, "authenticator");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(authenticationInterceptor);
        Interceptor.Companion companion = Interceptor.Companion;
        builder.b(new ContentTypeInterceptor());
        builder.b(loggingInterceptor);
        builder.b(refreshUnauthorizedInterceptor);
        builder.c(authenticator);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.f(30L, timeUnit);
        builder.I(30L, timeUnit);
        builder.J(30L, timeUnit);
        return builder.build();
    }

    public ApiaryService provideApiService(final OkHttpClient okHttpClient, final Json json) {
        Intrinsics.c(okHttpClient, "okHttpClient");
        Intrinsics.c(json, "json");
        Object service = createAndSetupRetrofit(okHttpClient, json, "http://mock-api.example/").create(ApiaryService.class);
        Intrinsics.b(service, "createAndSetupRetrofit(o…piaryService::class.java)");
        return (ApiaryService) service;
    }

    public JoguService provideJoguService(final OkHttpClient okHttpClient, final Json json) {
        Intrinsics.c(okHttpClient, "okHttpClient");
        Intrinsics.c(json, "json");
        Object service = createAndSetupRetrofit(okHttpClient, json, "https://api.example").create(JoguService.class);
        Intrinsics.b(service, "createAndSetupRetrofit(o…(JoguService::class.java)");
        return (JoguService) service;
    }
}
