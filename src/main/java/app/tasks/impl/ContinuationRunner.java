/*
 * Runs one success continuation by passing the finished task's result to parent.continuation. Each
 * failure is routed back to the parent: a RuntimeExecutionException is unwrapped to its cause when
 * that cause is an Exception, a CancellationException cancels, and any other Exception fails. On
 * success, the parent is subscribed to the returned task's success, failure and cancel outcomes.
 */
package app.tasks.impl;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class ContinuationRunner implements Runnable {
    private final ContinuationTask parent;
    private final Task result;

    ContinuationRunner(ContinuationTask parent, Task result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        Task next;
        try {
            next = parent.continuation.then(result.getResult());
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                parent.onFailure((Exception) e.getCause());
            } else {
                parent.onFailure(e);
            }
            return;
        } catch (CancellationException e) {
            parent.onCanceled();
            return;
        } catch (Exception e) {
            parent.onFailure(e);
            return;
        }
        // A null next task would leave nothing to attach listeners to, so it is reported as a
        // failure instead.
        if (next == null) {
            parent.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // All three listeners are registered on TaskExecutors.INTERNAL, not on the executor that
        // ran this continuation.
        Executor executor = TaskExecutors.INTERNAL;
        next.addOnSuccessListener(executor, parent);
        next.addOnFailureListener(executor, parent);
        next.addOnCanceledListener(executor, parent);
    }
}
