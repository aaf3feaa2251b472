/*
 * Rewrites the Content-Type header of every outgoing request so that only multipart requests keep
 * their own type.
 */
package app.syterio.jogu.core.module;

import kotlin.text.StringsKt;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Forces a JSON content type on every request that is not multipart.
 */
public final class ContentTypeInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    Request.Builder builder = chain.request().newBuilder();
    boolean isMultipart = false;
    String contentType = chain.request().headers().get("Content-Type");
    if (contentType != null) {
      // The match is case-sensitive and prefix-only. For example, "multipart/form-data" keeps its
      // header, while "Multipart/form-data", "text/plain" or a missing header is replaced.
      isMultipart = StringsKt.startsWith(contentType, "multipart", false);
    }
    if (!isMultipart) {
      // Removing first leaves exactly one Content-Type, because addHeader alone would append a
      // second value.
      builder.removeHeader("Content-Type");
      builder.addHeader("Content-Type", "application/json");
    }
    return chain.proceed(builder.build());
  }
}
