/*
 * Answers a failed authentication by refreshing the token pair through ApiManager and returning
 * the request rebuilt with the new bearer token, or null to give up. authenticate is synchronized,
 * so concurrent failures refresh only once. A later caller finds that its request's token no
 * longer matches the stored one and simply retries with the stored token. When the refresh fails
 * or the tokens are gone, LogoutStore clears the session and the user is sent to login.
 */
package app.syterio.jogu.core.network.auth;

import android.app.Application;

import app.syterio.jogu.core.data.model.request.RefreshTokenRequest;
import app.syterio.jogu.core.data.model.response.TokenResponse;
import app.syterio.jogu.core.data.store.LogoutStore;
import app.syterio.jogu.core.data.store.TokenStore;
import app.syterio.jogu.core.api.ApiManager;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import timber.log.Timber;

/**
 * Refresh access token and rebuild actual request to proceed
 *
 * [Application] have to implement [LogoutNavigator]
 */
public final class TokenAuthenticator implements Authenticator {

    private final Application application;
    private final LogoutStore logoutStore;
    private final TokenStore tokenStore;
    private final Provider<ApiManager> apiManagerProvider;

    public TokenAuthenticator(Application application, LogoutStore logoutStore, TokenStore tokenStore,
            Provider<ApiManager> apiManagerProvider) {
        this.application = application;
        this.logoutStore = logoutStore;
        this.tokenStore = tokenStore;
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) {
        // Requests without an Authorization header, or sent while no tokens are stored, are not
        // retried; returning null hands the failed response back to the caller.
        if (!hasAuthorizationHeader(response.request()) || !tokenStore.hasTokens()) return null;

        String currentAccessToken = tokenStore.getAccessToken();

        // Refreshes only when the failed request used the current token; if another call has
        // already refreshed, this goes straight to the retry.
        if (hasSameAccessToken(response.request(), currentAccessToken)) {
            try {
                refreshTokens(currentAccessToken, tokenStore.getRefreshToken());
            } catch (Throwable e) {
                Timber.e(e);
                logoutUser();
                return null;
            }
        }

        // Checked again because the store may hold no tokens at this point; in that case the user
        // is logged out instead of the request being retried.
        if (tokenStore.hasTokens()) {
            return rebuildWithAccessToken(response, tokenStore.getAccessToken());
        } else {
            logoutUser();
            return null;
        }
    }

    private boolean hasAuthorizationHeader(Request request) {
        return request.header("Authorization") != null;
    }

    /**
     * Compares the text after the last space of the header with the given token; for example,
     * "Bearer abc" matches "abc".
     */
    private boolean hasSameAccessToken(Request request, String token) {
        String header = request.header("Authorization");
        String accessToken = "";
        if (header != null) {
            // last part of "Bearer <token>"
            String[] parts = header.split(" ", -1);
            accessToken = parts[parts.length - 1];
        }

        return accessToken.equals(token);
    }

    private void logoutUser() {
        // The check runs before performLogout, so an Application without the interface throws
        // before any session state is cleared.
        if (!(application instanceof LogoutNavigator)) {
            throw new IllegalStateException("Application doesn't implement LogoutNavigator");
        }
        LogoutNavigator navigator = (LogoutNavigator) application;
        logoutStore.performLogout();
        navigator.navigateToLogin();
    }

    private void refreshTokens(String oldAccessToken, String oldRefreshToken) {
        TokenResponse response = apiManagerProvider.get().refreshToken(new RefreshTokenRequest(oldRefreshToken));
        // A refresh that returns the same access token is treated as an invalid session and
        // thrown, which authenticate turns into a logout.
        if (oldAccessToken.equals(response.getAccessToken())) {
            throw new IllegalStateException("Access tokens are equals. User was logged on some other device or was removed.");
        }

        // The new pair is stored here, and authenticate reads it back for the retry.
        tokenStore.setTokens(response);
    }

    /**
     * Replaces the Authorization header rather than adding to it, so the retry carries exactly one
     * bearer token.
     */
    private Request rebuildWithAccessToken(Response response, String accessToken) {
        Request.Builder builder = response.request().newBuilder();
        builder.removeHeader("Authorization");
        builder.addHeader("Authorization", "Bearer " + accessToken);
        return builder.build();
    }
}
