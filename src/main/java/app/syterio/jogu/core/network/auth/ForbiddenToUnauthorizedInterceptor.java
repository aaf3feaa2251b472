/*
 * Rewrites each 403 response as a 401 once the call returns. Only the status code changes: the
 * body and headers of the 403 are kept, and all other responses pass through untouched.
 */
package app.syterio.jogu.core.network.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ForbiddenToUnauthorizedInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        // Treat 403 as 401 so that the authenticator handles it
        if (response.code() == 403) {
            Response.Builder builder = response.newBuilder();
            builder.code(401);
            response = builder.build();
        }
        return response;
    }
}
