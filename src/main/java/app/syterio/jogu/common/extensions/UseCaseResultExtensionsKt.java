package app.syterio.jogu.common.extensions;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class UseCaseResultExtensionsKt {

  /**
   * Returns the receiver unchanged. Only results of type Error have their error passed to Timber.e; all other
   * results pass straight through.
   */
  public static final <VALUE> com.thefuntasty.mvvm.crusecases.Result<VALUE> logError(com.thefuntasty.mvvm.crusecases.Result<? extends VALUE> result) {
    Intrinsics.checkNotNullParameter(result, "result");
    if (result instanceof com.thefuntasty.mvvm.crusecases.Error) {
      Timber.e(((com.thefuntasty.mvvm.crusecases.Error) (result)).getError());
    }
    return (com.thefuntasty.mvvm.crusecases.Result<VALUE>) result;
  }

  /**
   * Nothing runs beyond the receiver check, so the result is simply discarded.
   */
  public static final <VALUE> void ignoreResult(com.thefuntasty.mvvm.crusecases.Result<? extends VALUE> result) {
    Intrinsics.checkNotNullParameter(result, "result");
  }
}
