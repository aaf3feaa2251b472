package app.syterio.jogu.core.module;

import h.n0.k_2;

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
    Intrinsics.c(chain, "chain");
    Request.Builder builder = chain.request().newBuilder();
    boolean isMultipart = false;
    String contentType = chain.request().headers().get("Content-Type");
    if (contentType != null) {
      isMultipart = k_2.I(contentType, "multipart", false, 2, null);
    }
    if (!isMultipart) {
      builder.g("Content-Type");
      builder.a("Content-Type", "application/json");
    }
    return chain.proceed(builder.build());
  }
}
