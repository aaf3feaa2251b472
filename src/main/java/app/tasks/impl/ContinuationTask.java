/*
 * Links a source task to a dependent result. onComplete hands the finished task to a
 * ContinuationRunner on the given executor, and the runner or the continuation's own task then
 * calls onSuccess, onFailure or onCanceled. Those three callbacks settle completionSource with a
 * result, an exception or a cancellation.
 */
package app.tasks.impl;

import java.util.concurrent.Executor;

final class ContinuationTask<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskCompletionCallback<TResult> {
    private final Executor executor;
    /**
     * Package-private so that ContinuationRunner, a separate class, can read it.
     */
    final SuccessContinuation<TResult, TContinuationResult> continuation;
    private final TaskImpl<TContinuationResult> completionSource;

    public ContinuationTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task<TResult> result) {
        executor.execute(new ContinuationRunner(this, result));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        completionSource.setResult(result);
    }

    @Override
    public final void onFailure(Exception e) {
        completionSource.setException(e);
    }

    @Override
    public final void onCanceled() {
        completionSource.setCanceled();
    }
}
