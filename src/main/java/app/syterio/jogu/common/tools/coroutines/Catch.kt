/*
 * Runs a suspending block and discards any CancellationException it throws, while other exceptions
 * still propagate.
 */
package app.syterio.jogu.common.tools.coroutines

import java.util.concurrent.CancellationException

suspend fun ignoreCancellation(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        // Cancellation is swallowed on purpose.
    }
}
