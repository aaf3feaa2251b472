/*
 * Static view helpers in Kotlin top-level style. Each one first checks its non-null parameters
 * with Intrinsics, then changes visibility, runs a fade, walks the parent chain, looks up a child,
 * or ties a RecyclerView to elevation changes. animateShow$default is the entry point for calls
 * that leave out the end action. setLiftOnElevationAnimation keeps its animator and its current
 * elevation in Ref holders that the ElevationLiftAction it registers shares across callbacks.
 */
package app.syterio.jogu.common.extensions;

import android.animation.Animator;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * View helpers for visibility, fades, ancestor lookup, required view lookup and scroll-driven
 * elevation.
 */
public final class ViewExtensionsKt {
   /**
    * Always fades in from fully transparent, even if the view was already visible. endAction runs
    * only when the 200 ms fade finishes normally, not when the animation is cancelled.
    */
   public static final void animateShow(View view, final Function0<Unit> endAction) {
      // A null argument fails here, before any view is changed.
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(endAction, "endAction");
      // Setting VISIBLE first means a GONE or INVISIBLE view also takes part in the fade.
      visible(view);
      view.setAlpha(0.0F);
      // The Kotlin function is wrapped in a Runnable. A ViewPropertyAnimator starts by itself on
      // the next frame, so the duration set afterwards still applies.
      ViewPropertyAnimator animator = view.animate().alpha(1.0F).withEndAction(new Runnable() {
         public final void run() {
            endAction.invoke();
         }
      });
      Intrinsics.checkNotNullExpressionValue(animator, "animate().alpha(1f)\n    …EndAction { endAction() }");
      animator.setDuration(200L);
   }

   /**
    * Bit 0 of mask set means the caller omitted endAction, so the shared no-op action is used
    * instead.
    */
   public static void animateShow$default(View view, Function0 endAction, int mask, Object marker) {
      // Example: mask 1 replaces endAction with the no-op; mask 0 keeps the action the caller
      // gave.
      if ((mask & 1) != 0) {
         endAction = NoOpAction.INSTANCE;
      }

      animateShow(view, endAction);
   }

   /**
    * Starts at the direct parent, not the view itself. Returns the nearest ancestor matching
    * predicate, or null once the chain runs out.
    */
   public static final ViewParent findParent(View view, Function1<? super ViewParent, Boolean> predicate) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      ViewParent parent = view.getParent();

      while(parent != null) {
         if (predicate.invoke(parent)) {
            return parent;
         }

         // Climbs one level at a time; the top of the chain has a null parent, which ends the
         // loop.
         parent = parent.getParent();
      }

      return null;
   }

   /**
    * Throws if no view has this id: IllegalArgumentException from requireViewById on API 28+,
    * IllegalStateException below that.
    */
   public static final <T extends View> T getViewByIdNonNull(View container, int id) {
      Intrinsics.checkNotNullParameter(container, "container");
      Object found;
      View view;
      // requireViewById exists only from API 28 (P), so below that the null check is done here.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         view = container.requireViewById(id);
         found = view;
         Intrinsics.checkNotNullExpressionValue(view, "requireViewById(id)");
      } else {
         found = container.findViewById(id);
         view = (View)found;
         if (found != null) {
            return (T)view;
         }

         throw new IllegalStateException("view with id " + id + " not found");
      }

      // The cast to T is unchecked because of erasure; a wrong T fails only where the caller uses
      // the result.
      view = (View)found;
      return (T)view;
   }

   public static final void gone(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      view.setVisibility(View.GONE);
   }

   public static final LayoutInflater layoutInflater(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The inflater comes from the view's own context.
      LayoutInflater inflater = LayoutInflater.from(view.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(context)");
      return inflater;
   }

   /**
    * Scrolling away from the top animates this view's elevation up to 4 dp over 450 ms; returning
    * to the top animates it back to 0. Tracking starts at 0, not at the view's current elevation.
    */
   public static final void setLiftOnElevationAnimation(View view, RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      // The Ref holders are mutable boxes the action can update between callbacks. Each call
      // starts fresh with no animator and 0 elevation, so two calls keep separate state.
      Ref.ObjectRef<Animator> animatorRef = new Ref.ObjectRef();
      animatorRef.element = null;
      Ref.FloatRef elevationRef = new Ref.FloatRef();
      elevationRef.element = 0.0F;
      // The action is registered on the list, not on the view, so the view reacts only to that
      // list's scrolling.
      RecyclerViewExtensionsKt.onVerticalStartReachedStateChanged(recyclerView, new ElevationLiftAction(view, animatorRef, 4.0F, elevationRef, view, 450L));
   }

   /**
    * INVISIBLE (4) keeps the view's layout space, unlike GONE (8).
    */
   public static final void setVisibleOrInvisible(View view, boolean visible) {
      Intrinsics.checkNotNullParameter(view, "view");
      view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
   }

   public static final void visible(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      view.setVisibility(View.VISIBLE);
   }

   public static final void setVisible(View view, boolean value) {
      Intrinsics.checkNotNullParameter(view, "view");
      // False frees the view's space; setVisibleOrInvisible keeps it instead.
      view.setVisibility(value ? View.VISIBLE : View.GONE);
   }
}
