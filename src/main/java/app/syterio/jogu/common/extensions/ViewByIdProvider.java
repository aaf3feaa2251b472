package app.syterio.jogu.common.extensions;

import android.view.View;

import h.h0.c.a;
import h.h0.d.r;

/**
 * Looks the view up again on every call. It throws when the id is missing, so it never returns
 * null.
 */
public final class ViewByIdProvider extends r implements a {
   final View view;
   final int index;

   public final View b() {
      return ViewExtensionsKt2.getViewByIdNonNull(this.view, this.index);
   }

   public ViewByIdProvider(View view, int index) {
      super(0);
      this.view = view;
      this.index = index;
   }
}
