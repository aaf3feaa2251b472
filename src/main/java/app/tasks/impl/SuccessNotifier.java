package app.tasks.impl;

/**
 * Passes a task's result to the listener held by an OnSuccessCompletionListener, checking and
 * calling that listener under the object's lock and skipping the call when the listener is null.
 */
final class SuccessNotifier implements Runnable {
    private final OnSuccessCompletionListener task;
    private final Task result;

    SuccessNotifier(OnSuccessCompletionListener task, Task result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (task.lock) {
            if (task.listener != null) {
                task.listener.onSuccess(result.getResult());
            }
        }
    }
}
