package app.syterio.jogu.common.tools;

import android.content.Context;

import com.bumptech.glide.i_2;
import com.bumptech.glide.load.p.g_2;

import h.h0.d.q;

import j.a0;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Enables OkHttp usage within Glide.
 */
public final class GlideOkhttpModule extends com.bumptech.glide.p.a {

  /**
   * Each of the three builder settings gets 30 seconds. The client built from them backs the
   * InputStream loader registered below.
   */
  @Override
  public void a(Context context, com.bumptech.glide.c glide, i_2 registry) {
    q.c(context, "context");
    q.c(glide, "glide");
    q.c(registry, "registry");
    a0.a builder = new a0.a();
    TimeUnit timeUnit = TimeUnit.SECONDS;
    builder.I(30L, timeUnit);
    builder.J(30L, timeUnit);
    builder.f(30L, timeUnit);
    registry.d(g_2.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.c.a(builder.d()));
  }
}
