/*
 * Narrows the return types of the j_2 request builder: each override forwards to the same-named
 * base method and hands back a GlideRequestBuilder, so chained calls keep this type. Overrides
 * come in two forms; some call super and return this, the rest cast whatever super returns.
 * GlideRequestManager.c creates instances, passing the manager itself along with its g and h
 * fields. No override adds behavior or state of its own.
 */
package app.syterio.jogu.common.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.g_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.q.d.m_2;
import com.bumptech.glide.r.e_2;

public class GlideRequestBuilder<TranscodeType> extends j_2<TranscodeType> implements Cloneable {
  /**
   * Package-private, so code outside this package can't create a builder directly; arguments go to
   * the base unchanged.
   */
  GlideRequestBuilder(com.bumptech.glide.c glide, k_2 requestManager, Class<TranscodeType> cls, Context context) {
    super(glide, requestManager, cls, context);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> x0(e_2<TranscodeType> listener) {
    // The value super returns is dropped and this is returned, so the chain stays on this object
    // whatever the base hands back.
    super.x0(listener);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> b(com.bumptech.glide.r.a<?> options) {
    // The cast holds only when super returns a GlideRequestBuilder, normally this same object; any
    // other base instance would raise ClassCastException.
    return (GlideRequestBuilder) super.b(options);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // The cast holds as long as the base clone keeps the runtime class, as Object.clone does.
    return (GlideRequestBuilder) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> n(Class<?> cls) {
    return (GlideRequestBuilder) super.n(cls);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> p(com.bumptech.glide.load.o.j_2 strategy) {
    return (GlideRequestBuilder) super.p(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> q(m_2 mode) {
    return (GlideRequestBuilder) super.q(mode);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> r(Drawable drawable) {
    return (GlideRequestBuilder) super.r(drawable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> s() {
    return (GlideRequestBuilder) super.s();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> K0(e_2<TranscodeType> listener) {
    return (GlideRequestBuilder) super.K0(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> L0(Drawable drawable) {
    return (GlideRequestBuilder) super.L0(drawable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> M0(Uri uri) {
    // Same return-this form as x0, and likewise for N0, O0 and R0 below.
    super.M0(uri);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> N0(Object obj) {
    super.N0(obj);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> O0(String str) {
    super.O0(str);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> c0() {
    return (GlideRequestBuilder) super.c0();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> d0() {
    return (GlideRequestBuilder) super.d0();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> e0() {
    return (GlideRequestBuilder) super.e0();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> h0(int width, int height) {
    // Both int arguments pass through unchecked; this override adds no bounds of its own.
    return (GlideRequestBuilder) super.h0(width, height);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> i0(Drawable drawable) {
    return (GlideRequestBuilder) super.i0(drawable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> j0(g_2 priority) {
    return (GlideRequestBuilder) super.j0(priority);
  }

  /**
   * The type parameter Y binds the value's type to the option's, so a mismatched pair fails at
   * compile time.
   */
  @Override
  public <Y> GlideRequestBuilder<TranscodeType> o0(h_2<Y> option, Y value) {
    return (GlideRequestBuilder) super.o0(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> p0(com.bumptech.glide.load.g_2 key) {
    return (GlideRequestBuilder) super.p0(key);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> q0(float value) {
    return (GlideRequestBuilder) super.q0(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> r0(boolean enabled) {
    return (GlideRequestBuilder) super.r0(enabled);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> s0(com.bumptech.glide.load.m_2<Bitmap> transformation) {
    return (GlideRequestBuilder) super.s0(transformation);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> R0(l_2<?, ? super TranscodeType> transition) {
    super.R0(transition);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> w0(boolean enabled) {
    return (GlideRequestBuilder) super.w0(enabled);
  }
}
