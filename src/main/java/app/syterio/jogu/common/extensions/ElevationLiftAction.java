/*
 * Animates a view's elevation between a resting and a lifted value each time it is invoked with a
 * Boolean. A call cancels the animator left in the shared animatorHolder, starts a new
 * ValueAnimator from the last elevation kept in elevationHolder, and stores the new animator back
 * in the holder. ElevationUpdateListener then copies every frame into elevationHolder and onto
 * targetView.
 */
package app.syterio.jogu.common.extensions;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ElevationLiftAction extends Lambda implements Function1 {
   final View view;
   final Ref.ObjectRef animatorHolder;
   final float liftDp;
   final Ref.FloatRef elevationHolder;
   final View targetView;
   final long durationMs;

   public Object invoke(Object atTop) {
      this.animateLift(((Boolean)atTop).booleanValue());
      return Unit.INSTANCE;
   }

   public final void animateLift(boolean atTop) {
      // Cancelling first keeps two animators from writing elevation at once. Because the new
      // animator starts from elevationHolder, an interrupted lift continues from where it stopped
      // instead of jumping.
      Animator previous = (Animator)this.animatorHolder.element;
      if (previous != null) {
         previous.cancel();
      }

      // true means rest at 0 dp and false lifts to liftDp, e.g. 4 dp; either value goes through
      // dpToPx with the resources of view, not targetView.
      float distance = atTop ? 0.0F : this.liftDp;
      Context context = this.view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
      float elevation = ResourcesExtensionsKt.dpToPx(resources, distance);
      Ref.ObjectRef holder = this.animatorHolder;
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{this.elevationHolder.element, elevation});
      animator.addUpdateListener(new ElevationUpdateListener(animator, this));
      animator.setDuration(this.durationMs);
      animator.start();
      holder.element = animator;
   }

   ElevationLiftAction(View view, Ref.ObjectRef animatorHolder, float liftDp, Ref.FloatRef elevationHolder, View targetView, long durationMs) {
      super(1);
      this.view = view;
      this.animatorHolder = animatorHolder;
      this.liftDp = liftDp;
      this.elevationHolder = elevationHolder;
      this.targetView = targetView;
      this.durationMs = durationMs;
   }
}
