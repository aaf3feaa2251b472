package app.syterio.jogu.common.extensions;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class UseCaseJobExtensionsKt {

  /**
   * Does nothing when getDeferred() gives null. Otherwise the job is cancelled with the message "Cancelled
   * externally".
   */
  public static final void cancel(com.thefuntasty.mvvm.crusecases.UseCase<?, ?> $this$cancel) {
    Intrinsics.checkNotNullParameter($this$cancel, "$this$cancel");
    Job job = $this$cancel.getDeferred();
    if (job != null) {
      job.cancel(new CancellationException("Cancelled externally"));
    }
  }
}
