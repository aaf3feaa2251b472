/*
 * Shared zero-argument function that does nothing and returns Unit, for places that need a
 * Function0 callback but no action.
 */
package app.syterio.jogu.common.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }

   NoOpAction() {
      super(0);
   }
}
