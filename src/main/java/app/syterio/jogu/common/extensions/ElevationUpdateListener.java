/*
 * Per-frame callback for the animator that ElevationLiftAction creates: it reads the animated
 * float, stores it as the elevation shared with the action, and applies it to the action's
 * targetView.
 */
package app.syterio.jogu.common.extensions;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

final class ElevationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   final ValueAnimator valueAnimator;
   final ElevationLiftAction liftAction;

   public final void onAnimationUpdate(ValueAnimator animator) {
      Intrinsics.checkNotNullExpressionValue(animator, "animator");
      Object value = animator.getAnimatedValue();
      Float floatValue = (Float)(!(value instanceof Float) ? null : value);
      if (floatValue != null) {
         float animatedValue = floatValue.floatValue();
         // Writing the holder before the view means a later animateLift call starts from the exact
         // last frame value.
         this.liftAction.elevationHolder.element = animatedValue;
         this.liftAction.targetView.setElevation(animatedValue);
      } else {
         throw new IllegalStateException("Unexpected animatedValue value type: " + this.valueAnimator.getAnimatedValue());
      }
   }

   ElevationUpdateListener(ValueAnimator valueAnimator, ElevationLiftAction liftAction) {
      this.valueAnimator = valueAnimator;
      this.liftAction = liftAction;
   }
}
