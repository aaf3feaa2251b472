package app.syterio.jogu.common.extensions;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import h.a0;
import h.h0.c.l_2;
import h.h0.d.d0;
import h.h0.d.g0;
import h.h0.d.q;
import h.h0.d.r;

/**
 * Reacts to scrolled-to-top changes. Both holders are shared across calls so that a new change can
 * take over from a running animation.
 */
final class ElevationLiftAction extends r implements l_2 {
   final View view;
   final g0 animatorHolder;
   final float liftDp;
   final d0 elevationHolder;
   final View targetView;
   final long durationMs;

   public Object n(Object p1) {
      this.animateLift(((Boolean)p1).booleanValue());
      return a0.a;
   }

   /**
    * The previous animator is cancelled first so two animators never write elevation at once. The
    * new one starts from the last written elevation, so reversing mid-animation continues without
    * a jump. At the top the target is 0; otherwise liftDp (4 in the only caller) passed through
    * dpToPx.
    */
   public final void animateLift(boolean atTop) {
      Animator previous = (Animator)this.animatorHolder.g;
      if (previous != null) {
         previous.cancel();
      }

      float distance = atTop ? 0.0F : this.liftDp;
      Context context = this.view.getContext();
      q.b(context, "context");
      Resources resources = context.getResources();
      q.b(resources, "context.resources");
      float elevation = ResourcesExtensionsKt.dpToPx(resources, distance);
      g0 holder = this.animatorHolder;
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{this.elevationHolder.g, elevation});
      animator.addUpdateListener(new ElevationUpdateListener(animator, this));
      animator.setDuration(this.durationMs);
      animator.start();
      holder.g = animator;
   }

   ElevationLiftAction(View view, g0 animatorHolder, float liftDp, d0 elevationHolder, View targetView, long durationMs) {
      super(1);
      this.view = view;
      this.animatorHolder = animatorHolder;
      this.liftDp = liftDp;
      this.elevationHolder = elevationHolder;
      this.targetView = targetView;
      this.durationMs = durationMs;
   }
}
