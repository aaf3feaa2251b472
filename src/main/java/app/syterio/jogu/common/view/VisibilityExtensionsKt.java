/*
 * Visibility helpers for views: an animated fade that also toggles visibility, and two immediate
 * setters that differ in how a hidden view is hidden.
 */
package app.syterio.jogu.common.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.syterio.jogu.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityExtensionsKt {
   public static final void animatedVisibility(final View view, boolean visible) {
      Intrinsics.checkNotNullParameter(view, "view");
      ViewPropertyAnimator animation;
      if (visible) {
         // The view is made visible before the fade-in starts so the alpha change can be seen;
         // when hiding, gone is set only after the fade-out ends.
         animation = view.animate().alpha(1.0F).withStartAction(new Runnable() {
            public final void run() {
               ViewExtensionsKt.visible(view);
            }
         });
      } else {
         animation = view.animate().alpha(0.0F).withEndAction(new Runnable() {
            public final void run() {
               ViewExtensionsKt.gone(view);
            }
         });
      }

      Intrinsics.checkNotNullExpressionValue(animation, "if (isVisible) {\n       \u2026ndAction { gone() }\n    }");
      // The animator starts on its own on a later frame, so the 200 ms duration set after building
      // it still applies.
      animation.setDuration(200L);
   }

   public static final void setVisibility(View view, boolean visible) {
      Intrinsics.checkNotNullParameter(view, "view");
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public static final void setVisibleOrInvisible(View view, boolean visible) {
      Intrinsics.checkNotNullParameter(view, "view");
      // INVISIBLE keeps the view's layout space, unlike GONE in setVisibility.
      view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
   }
}
