// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.crusecases

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.thefuntasty.mvvm.crusecases.b as Error
import com.thefuntasty.mvvm.crusecases.c as FlowUseCase
import com.thefuntasty.mvvm.d.a as UseCaseErrorHandler

/**
 * CoroutineScopeOwner: runs use cases in e() (coroutineScope), their work on j() (worker dispatcher),
 * and hands results back on the main thread.
 */
interface a {

    /** coroutineScope */
    fun e(): CoroutineScope

    /** getWorkerDispatcher */
    fun j(): CoroutineDispatcher = Dispatchers.IO

    /** UseCaseConfig */
    class c private constructor() {
        /** UseCaseConfig.Builder */
        class a<T> {
            internal var onSuccess: (T) -> Unit = { }
            internal var onError: ((Throwable) -> Unit)? = null
            internal var disposePrevious = true

            /** disposePrevious */
            fun b(disposePrevious: Boolean) {
                this.disposePrevious = disposePrevious
            }

            /** onError */
            fun c(onError: (Throwable) -> Unit) {
                this.onError = onError
            }

            /** onSuccess */
            fun d(onSuccess: (T) -> Unit) {
                this.onSuccess = onSuccess
            }
        }
    }

    /** FlowUseCaseConfig */
    class b private constructor() {
        /** FlowUseCaseConfig.Builder */
        class a<T> {
            internal var onNext: (T) -> Unit = { }
            internal var onError: ((Throwable) -> Unit)? = null
            internal var disposePrevious = true

            /** onError */
            fun b(onError: (Throwable) -> Unit) {
                this.onError = onError
            }

            /** onNext */
            fun c(onNext: (T) -> Unit) {
                this.onNext = onNext
            }
        }
    }

    /** execute(args, config): runs in the background, calls back on the main thread. */
    fun <ARGS, T> f_2<ARGS, T>.i(args: ARGS, config: c.a<T>.() -> Unit) {
        val useCaseConfig = c.a<T>().apply(config)
        if (useCaseConfig.disposePrevious) {
            deferred?.cancel()
        }
        val newDeferred = e().async(j(), CoroutineStart.LAZY) { a(args) }
        deferred = newDeferred
        e().launch(Dispatchers.Main) {
            val value = try {
                newDeferred.await()
            } catch (cancellation: CancellationException) {
                return@launch
            } catch (error: Throwable) {
                useCaseConfig.onError?.invoke(error) ?: r(error)
                return@launch
            }
            useCaseConfig.onSuccess(value)
        }
    }

    /** execute(config) of a use case without arguments */
    fun <T> f_2<Unit, T>.I(config: c.a<T>.() -> Unit) = i(Unit, config)

    /** suspend execute(args): e_2 with the value, or b with the failure; a cancellation is rethrown. */
    suspend fun <ARGS, T> f_2<ARGS, T>.h(args: ARGS, cancelPrevious: Boolean = true): d_2<T> {
        if (cancelPrevious) {
            deferred?.cancel()
        }
        return try {
            val newDeferred = e().async(j(), CoroutineStart.LAZY) { a(args) }
            deferred = newDeferred
            e_2(newDeferred.await())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Error(error)
        }
    }

    /** suspend execute() of a use case without arguments */
    suspend fun <T> f_2<Unit, T>.i(cancelPrevious: Boolean = true): d_2<T> = h(Unit, cancelPrevious)

    /** execute(args, config) of a flow use case: collected in e(), values handed on one by one. */
    fun <ARGS, T> FlowUseCase<ARGS, T>.q(args: ARGS, config: b.a<T>.() -> Unit) {
        val flowConfig = b.a<T>().apply(config)
        if (flowConfig.disposePrevious) {
            job?.cancel()
        }
        job = a(args)
            .flowOn(j())
            .onEach { flowConfig.onNext(it) }
            .onCompletion { error ->
                when {
                    error is CancellationException -> Unit
                    error != null -> flowConfig.onError?.invoke(error) ?: r(error)
                }
            }
            .catch { }
            .launchIn(e())
    }

    /** execute(config) of a flow use case without arguments */
    fun <T> FlowUseCase<Unit, T>.H(config: b.a<T>.() -> Unit) = q(Unit, config)

    /** defaultErrorHandler: logs the failure through the global logger and rethrows it. */
    fun r(exception: Throwable) {
        UseCaseErrorHandler.b.a().invoke(exception)
        throw exception
    }

    /** launchWithHandler: cancellations end quietly, other failures go to r(). */
    fun J(block: suspend CoroutineScope.() -> Unit) {
        e().launch {
            try {
                block()
            } catch (cancellation: CancellationException) {
                // a cancelled coroutine ends quietly
            } catch (error: Throwable) {
                r(error)
            }
        }
    }
}
