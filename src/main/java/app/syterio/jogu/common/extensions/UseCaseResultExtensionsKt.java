package app.syterio.jogu.common.extensions;

import h.h0.d.q;

public final class UseCaseResultExtensionsKt {

  /**
   * Returns the receiver unchanged. Only results of type b have a() passed to n.a.a.b; all other
   * results pass straight through.
   */
  public static final <VALUE> com.thefuntasty.mvvm.crusecases.d_2<VALUE> logError(com.thefuntasty.mvvm.crusecases.d_2<? extends VALUE> $this$logError) {
    q.c($this$logError, "$this$logError");
    if ($this$logError instanceof com.thefuntasty.mvvm.crusecases.b) {
      n.a.a.b(((com.thefuntasty.mvvm.crusecases.b) ($this$logError)).a());
    }
    return (com.thefuntasty.mvvm.crusecases.d_2<VALUE>) $this$logError;
  }

  /**
   * Nothing runs beyond the receiver check, so the result is simply discarded.
   */
  public static final <VALUE> void ignoreResult(com.thefuntasty.mvvm.crusecases.d_2<? extends VALUE> $this$ignoreResult) {
    q.c($this$ignoreResult, "$this$ignoreResult");
  }
}
