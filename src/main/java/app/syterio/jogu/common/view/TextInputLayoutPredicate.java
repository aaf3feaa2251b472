/*
 * Predicate passed to findParent by hideErrorWhenStartTyping to pick out a TextInputLayout among
 * an EditText's parents. The single INSTANCE is shared because it holds no state.
 */
package app.syterio.jogu.common.view;

import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextInputLayoutPredicate extends Lambda implements Function1 {
   public static final TextInputLayoutPredicate INSTANCE = new TextInputLayoutPredicate();

   public Object invoke(Object parent) {
      return this.isTextInputLayout((ViewParent)parent);
   }

   public final boolean isTextInputLayout(ViewParent parent) {
      // A null parent is rejected rather than treated as a non-match.
      Intrinsics.checkNotNullParameter(parent, "parent");
      return parent instanceof TextInputLayout;
   }

   TextInputLayoutPredicate() {
      super(1);
   }
}
