/*
 * Makes every request builder of this k_2 subclass a GlideRequestBuilder: c constructs one, and g,
 * n, s, t and u cast the base result to that type. z ensures options reaching the base are
 * GlideRequestOptions.
 */
package app.syterio.jogu.common.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.k_2;
import com.bumptech.glide.o.h_2;
import com.bumptech.glide.o.m_2;
import com.bumptech.glide.r.f_2;

public class GlideRequestManager extends k_2 {

  public GlideRequestManager(com.bumptech.glide.c glide, h_2 lifecycle, m_2 treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> c(Class<ResourceType> cls) {
    return new GlideRequestBuilder<>(this.g, this, cls, this.h);
  }

  // Wraps foreign options so that the request keeps using GlideRequestOptions.
  @Override
  protected void z(f_2 options) {
    // Foreign options go through b of a fresh GlideRequestOptions; ones already of that type pass
    // unchanged.
    if (!(options instanceof GlideRequestOptions)) {
      options = new GlideRequestOptions().b(options);
    }
    super.z(options);
  }

  @Override
  public GlideRequestBuilder<Bitmap> g() {
    // The cast holds only if the base method builds its result through the c override above;
    // otherwise it raises ClassCastException.
    return (GlideRequestBuilder) super.g();
  }

  @Override
  public GlideRequestBuilder<Drawable> n() {
    return (GlideRequestBuilder) super.n();
  }

  @Override
  public GlideRequestBuilder<Drawable> s(Drawable drawable) {
    return (GlideRequestBuilder) super.s(drawable);
  }

  @Override
  public GlideRequestBuilder<Drawable> t(Uri uri) {
    return (GlideRequestBuilder) super.t(uri);
  }

  @Override
  public GlideRequestBuilder<Drawable> u(String str) {
    return (GlideRequestBuilder) super.u(str);
  }

}
