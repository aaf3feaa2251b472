package app.syterio.jogu.common.view;

import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

import h.h0.c.l_2;
import h.h0.d.q;
import h.h0.d.r;

/**
 * Stateless singleton predicate for findParent that matches TextInputLayout ancestors.
 */
final class TextInputLayoutPredicate extends r implements l_2 {
   public static final TextInputLayoutPredicate INSTANCE = new TextInputLayoutPredicate();

   /**
    * Adapts the untyped call to the typed check.
    */
   public Object n(Object p1) {
      return this.isTextInputLayout((ViewParent)p1);
   }

   public final boolean isTextInputLayout(ViewParent parent) {
      q.c(parent, "parent");
      return parent instanceof TextInputLayout;
   }

   TextInputLayoutPredicate() {
      super(1);
   }
}
