/*
 * Narrows the return types of the f_2 options class: each override forwards to the same-named base
 * method and returns a GlideRequestOptions, so chained option calls keep this type. Every override
 * but b0 casts what super returns; b0 calls super and returns this. GlideRequestManager.z converts
 * other options into this type by calling b on a new instance.
 */
package app.syterio.jogu.common.tools;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.load.q.d.m_2;
import com.bumptech.glide.r.f_2;

public final class GlideRequestOptions extends f_2 implements Cloneable {
  @Override
  public GlideRequestOptions b(com.bumptech.glide.r.a<?> options) {
    // The path GlideRequestManager.z relies on; the cast holds only if the base b returns this
    // object or another GlideRequestOptions.
    return (GlideRequestOptions) super.b(options);
  }

  @Override
  public GlideRequestOptions d() {
    return (GlideRequestOptions) super.d();
  }

  @Override
  public GlideRequestOptions e() {
    return (GlideRequestOptions) super.e();
  }

  @Override
  public GlideRequestOptions f() {
    return (GlideRequestOptions) super.f();
  }

  @Override
  public GlideRequestOptions g() {
    return (GlideRequestOptions) super.g();
  }

  @Override
  public GlideRequestOptions clone() {
    // The cast holds as long as the base clone keeps the runtime class, as Object.clone does.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions n(Class<?> cls) {
    return (GlideRequestOptions) super.n(cls);
  }

  @Override
  public GlideRequestOptions p(j_2 strategy) {
    return (GlideRequestOptions) super.p(strategy);
  }

  @Override
  public GlideRequestOptions q(m_2 mode) {
    return (GlideRequestOptions) super.q(mode);
  }

  @Override
  public GlideRequestOptions r(Drawable drawable) {
    return (GlideRequestOptions) super.r(drawable);
  }

  @Override
  public GlideRequestOptions b0() {
    // The base result is dropped and this returned, so the chain stays on this instance.
    super.b0();
    return this;
  }

  @Override
  public GlideRequestOptions c0() {
    return (GlideRequestOptions) super.c0();
  }

  @Override
  public GlideRequestOptions d0() {
    return (GlideRequestOptions) super.d0();
  }

  @Override
  public GlideRequestOptions e0() {
    return (GlideRequestOptions) super.e0();
  }

  @Override
  public GlideRequestOptions h0(int width, int height) {
    // Width and height pass through unchanged; no bounds are checked here.
    return (GlideRequestOptions) super.h0(width, height);
  }

  @Override
  public GlideRequestOptions i0(Drawable drawable) {
    return (GlideRequestOptions) super.i0(drawable);
  }

  @Override
  public GlideRequestOptions j0(g_2 priority) {
    return (GlideRequestOptions) super.j0(priority);
  }

  @Override
  public <Y> GlideRequestOptions o0(h_2<Y> option, Y value) {
    // Y ties the value's type to the option's, so mismatched pairs fail to compile.
    return (GlideRequestOptions) super.o0(option, value);
  }

  @Override
  public GlideRequestOptions p0(com.bumptech.glide.load.g_2 key) {
    return (GlideRequestOptions) super.p0(key);
  }

  @Override
  public GlideRequestOptions q0(float value) {
    return (GlideRequestOptions) super.q0(value);
  }

  @Override
  public GlideRequestOptions r0(boolean enabled) {
    return (GlideRequestOptions) super.r0(enabled);
  }

  @Override
  public GlideRequestOptions s0(com.bumptech.glide.load.m_2<Bitmap> transformation) {
    return (GlideRequestOptions) super.s0(transformation);
  }

  @Override
  public GlideRequestOptions w0(boolean enabled) {
    return (GlideRequestOptions) super.w0(enabled);
  }
}
