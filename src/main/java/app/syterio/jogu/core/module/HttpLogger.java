/*
 * Sends each OkHttp log line to Timber at debug level under the OkHttp tag. Nothing is output
 * unless a Timber tree is planted.
 */
package app.syterio.jogu.core.module;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    /**
     * Package-private, so only code in this package, such as NetworkModule, can create it.
     */
    HttpLogger() {}

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Timber.tag("OkHttp").d(message);
    }
}
