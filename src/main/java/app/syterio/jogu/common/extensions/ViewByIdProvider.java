/*
 * Zero-argument function that looks up the view with the given id under view through
 * getViewByIdNonNull each time it is invoked; nothing is cached between calls.
 */
package app.syterio.jogu.common.extensions;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewByIdProvider extends Lambda implements Function0 {
   final View view;
   final int id;

   public final View invoke() {
      return ViewExtensionsKt.getViewByIdNonNull(this.view, this.id);
   }

   public ViewByIdProvider(View view, int id) {
      super(0);
      this.view = view;
      this.id = id;
   }
}
