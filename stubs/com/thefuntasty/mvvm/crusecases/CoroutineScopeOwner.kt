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
import com.thefuntasty.mvvm.error.UseCaseErrorHandler

/**
 * Runs use cases in coroutineScope, their work on the worker dispatcher, and hands results back on
 * the main thread.
 */
interface CoroutineScopeOwner {

    val coroutineScope: CoroutineScope

    fun getWorkerDispatcher(): CoroutineDispatcher = Dispatchers.IO

    class UseCaseConfig private constructor() {
        class Builder<T> {
            internal var successCallback: (T) -> Unit = { }
            internal var errorCallback: ((Throwable) -> Unit)? = null
            internal var shouldDisposePrevious = true

            fun disposePrevious(disposePrevious: Boolean) {
                shouldDisposePrevious = disposePrevious
            }

            fun onError(onError: (Throwable) -> Unit) {
                errorCallback = onError
            }

            fun onSuccess(onSuccess: (T) -> Unit) {
                successCallback = onSuccess
            }
        }
    }

    class FlowUseCaseConfig private constructor() {
        class Builder<T> {
            internal var nextCallback: (T) -> Unit = { }
            internal var errorCallback: ((Throwable) -> Unit)? = null
            internal var shouldDisposePrevious = true

            fun onError(onError: (Throwable) -> Unit) {
                errorCallback = onError
            }

            fun onNext(onNext: (T) -> Unit) {
                nextCallback = onNext
            }
        }
    }

    /** Runs in the background, calls back on the main thread. */
    fun <ARGS, T> UseCase<ARGS, T>.execute(args: ARGS, config: UseCaseConfig.Builder<T>.() -> Unit) {
        val useCaseConfig = UseCaseConfig.Builder<T>().apply(config)
        if (useCaseConfig.shouldDisposePrevious) {
            deferred?.cancel()
        }
        val newDeferred = coroutineScope.async(getWorkerDispatcher(), CoroutineStart.LAZY) { build(args) }
        deferred = newDeferred
        coroutineScope.launch(Dispatchers.Main) {
            val value = try {
                newDeferred.await()
            } catch (cancellation: CancellationException) {
                return@launch
            } catch (error: Throwable) {
                useCaseConfig.errorCallback?.invoke(error) ?: defaultErrorHandler(error)
                return@launch
            }
            useCaseConfig.successCallback(value)
        }
    }

    /** execute of a use case without arguments */
    fun <T> UseCase<Unit, T>.execute(config: UseCaseConfig.Builder<T>.() -> Unit) = execute(Unit, config)

    /** Success with the value, or Error with the failure; a cancellation is rethrown. */
    suspend fun <ARGS, T> UseCase<ARGS, T>.executeInBackground(args: ARGS, cancelPrevious: Boolean = true): Result<T> {
        if (cancelPrevious) {
            deferred?.cancel()
        }
        return try {
            val newDeferred = coroutineScope.async(getWorkerDispatcher(), CoroutineStart.LAZY) { build(args) }
            deferred = newDeferred
            Success(newDeferred.await())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Error(error)
        }
    }

    /** executeInBackground of a use case without arguments */
    suspend fun <T> UseCase<Unit, T>.executeInBackground(cancelPrevious: Boolean = true): Result<T> = executeInBackground(Unit, cancelPrevious)

    /** Collects a flow use case in coroutineScope and hands its values on one by one. */
    fun <ARGS, T> FlowUseCase<ARGS, T>.execute(args: ARGS, config: FlowUseCaseConfig.Builder<T>.() -> Unit) {
        val flowConfig = FlowUseCaseConfig.Builder<T>().apply(config)
        if (flowConfig.shouldDisposePrevious) {
            job?.cancel()
        }
        job = build(args)
            .flowOn(getWorkerDispatcher())
            .onEach { flowConfig.nextCallback(it) }
            .onCompletion { error ->
                when {
                    error is CancellationException -> Unit
                    error != null -> flowConfig.errorCallback?.invoke(error) ?: defaultErrorHandler(error)
                }
            }
            .catch { }
            .launchIn(coroutineScope)
    }

    /** execute of a flow use case without arguments */
    fun <T> FlowUseCase<Unit, T>.execute(config: FlowUseCaseConfig.Builder<T>.() -> Unit) = execute(Unit, config)

    /** Logs the failure through the global logger and rethrows it. */
    fun defaultErrorHandler(exception: Throwable) {
        UseCaseErrorHandler.INSTANCE.globalOnErrorLogger.invoke(exception)
        throw exception
    }

    /** Cancellations end quietly, other failures go to defaultErrorHandler(). */
    fun launchWithHandler(block: suspend CoroutineScope.() -> Unit) {
        coroutineScope.launch {
            try {
                block()
            } catch (cancellation: CancellationException) {
                // a cancelled coroutine ends quietly
            } catch (error: Throwable) {
                defaultErrorHandler(error)
            }
        }
    }
}
