/*
 * Suspends for the requested number of milliseconds, then returns the element it was given,
 * logging if the wait is cancelled.
 */
package app.syterio.jogu.core.delay

import com.thefuntasty.mvvm.crusecases.UseCase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import timber.log.Timber

class DelayUseCase<T> : UseCase<DelayArgs<T>, T>() {

    override suspend fun build(args: DelayArgs<T>): T {
        try {
            delay(args.delayMs)
            return args.element
        } catch (cancellation: CancellationException) {
            Timber.i("DelayUseCase was cancelled.")
            // Rethrown so the coroutine still ends as cancelled.
            throw cancellation
        }
    }
}
