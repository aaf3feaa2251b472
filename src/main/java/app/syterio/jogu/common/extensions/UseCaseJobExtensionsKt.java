package app.syterio.jogu.common.extensions;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class UseCaseJobExtensionsKt {

  /**
   * Does nothing when getDeferred() gives null. Otherwise the job is cancelled with the message "Cancelled
   * externally".
   */
  public static final void cancel(com.thefuntasty.mvvm.crusecases.UseCase<?, ?> useCase) {
    Intrinsics.checkNotNullParameter(useCase, "useCase");
    Job job = useCase.getDeferred();
    if (job != null) {
      job.cancel(new CancellationException("Cancelled externally"));
    }
  }
}
