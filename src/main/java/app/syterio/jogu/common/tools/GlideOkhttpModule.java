/*
 * Glide discovers this annotated module and calls registerComponents while it initializes, and
 * there the GlideUrl to InputStream loader is replaced by one built on a new OkHttp client. Read,
 * write and connect timeouts are each set to 30 seconds.
 */
package app.syterio.jogu.common.tools;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Enables OkHttp usage within Glide.
 */
@GlideModule
public final class GlideOkhttpModule extends AppGlideModule {

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(glide, "glide");
    Intrinsics.checkNotNullParameter(registry, "registry");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit timeUnit = TimeUnit.SECONDS;
    builder.readTimeout(30L, timeUnit);
    builder.writeTimeout(30L, timeUnit);
    builder.connectTimeout(30L, timeUnit);
    // replace drops the loaders already registered for this model and data pair, so every GlideUrl
    // fetch goes through this client.
    registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
  }
}
