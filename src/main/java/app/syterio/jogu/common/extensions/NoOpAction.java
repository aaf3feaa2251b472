package app.syterio.jogu.common.extensions;

import h.a0;
import h.h0.c.a;
import h.h0.d.r;

/**
 * Shared stateless default for animateShow's omitted endAction.
 */
final class NoOpAction extends r implements a {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public Object b() {
      this.doNothing();
      return a0.a;
   }

   public final void doNothing() {
   }

   NoOpAction() {
      super(0);
   }
}
