/*
 * An OkHttp interceptor that swaps a marker header for a bearer token. When the token store has
 * tokens, a request flagged with REQUIRE_AUTHENTICATION set to true loses the flag and gains
 * Authorization: Bearer followed by the access token. Otherwise the request goes on unchanged, so
 * a flagged request sent while logged out still carries the marker header.
 */
package app.syterio.jogu.core.network.auth;

import app.syterio.jogu.core.data.store.TokenStore;
import app.syterio.jogu.core.network.extensions.HeaderExtensionsKt;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Add authorization header to every request which requires it and user is logged.
 *
 * Interceptor unsets REQUIRE_AUTHENTICATION flag and adds Authorization header with proper value.
 */
public final class AuthHeaderInterceptor implements Interceptor {

    private final TokenStore tokenStore;

    public AuthHeaderInterceptor(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Both conditions must hold, and only the exact value true counts; a flag with any other
        // value stays on the request.
        if (tokenStore.hasTokens() && requiresAuth(request)) {
            removeRequireAuthHeader(builder);
            addAuthHeader(builder);
        }
        return chain.proceed(builder.build());
    }

    private boolean requiresAuth(Request request) {
        return HeaderExtensionsKt.hasHeader(request, "REQUIRE_AUTHENTICATION", "true");
    }

    private Request.Builder removeRequireAuthHeader(Request.Builder builder) {
        builder.removeHeader("REQUIRE_AUTHENTICATION");
        return builder;
    }

    private Request.Builder addAuthHeader(Request.Builder builder) {
        // TokenAuthenticator later reads the token back as the last space-separated part of this
        // header.
        builder.addHeader("Authorization", "Bearer " + tokenStore.getAccessToken());
        return builder;
    }
}
