/*
 * Serves as a base for item-keyed paged sources that keep a PagingState and mirror each change to
 * LiveData through setLoadingState. Subclasses report outcomes through onErrorLoad and
 * onResultLoaded, which pick the next state from the current one. onErrorLoad also stores a retry,
 * which retry() later launches in the source's main-thread coroutine scope. refresh and
 * onLoadCompleted set a state and then invalidate, which cancels that scope first.
 */
package app.syterio.jogu.core.domain.base.datasource

import androidx.lifecycle.MutableLiveData
import app.syterio.jogu.common.loading.state.PagingState
import com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner
import androidx.paging.ItemKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Paged data source that tracks its paging loading state and can retry a failed load.
 */
abstract class BaseKeyDataSource<KEY : Any, VALUE> : ItemKeyedDataSource<KEY, VALUE>(), CoroutineScopeOwner {

    /**
     * Both lateinit fields must be assigned before any state method runs, because each state
     * change reads the first and posts to the second.
     */
    lateinit var pagingLoadingState: PagingState
    lateinit var loadingStateLiveData: MutableLiveData<PagingState>

    private var pendingRetry: (() -> Unit)? = null
    override val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    protected fun onErrorLoad(error: Throwable, retryCall: suspend () -> Unit) {
        // Empty or Unavailable becomes InitialError and Finished becomes NextError. Any other
        // state is left unchanged, but the retry is still stored.
        when {
            pagingLoadingState.isEmpty() -> setLoadingState(PagingState.InitialError(error))
            pagingLoadingState.isFinished() -> setLoadingState(PagingState.NextError(error))
            pagingLoadingState.isUnavailable() -> setLoadingState(PagingState.InitialError(error))
        }
        pendingRetry = { coroutineScope.launch { retryCall.invoke() } }
    }

    protected fun <VALUE> onResultLoaded(result: List<VALUE>) {
        val newState = if (result.isEmpty()) {
            // For example, an empty page while the state is Empty gives Loading, and an empty page
            // while it is Finished gives Idle.
            if (pagingLoadingState.isEmpty() || pagingLoadingState.isUnavailable()) PagingState.Loading.INSTANCE else PagingState.Idle.INSTANCE
        } else {
            PagingState.Idle.INSTANCE
        }
        setLoadingState(newState)
    }

    protected fun onLoadingStateRefresh() {
        val state = when {
            pagingLoadingState.isIdle() -> PagingState.Empty.INSTANCE
            pagingLoadingState.isLoading() -> PagingState.Empty.INSTANCE
            pagingLoadingState.isNextError() -> PagingState.Finished.INSTANCE
            pagingLoadingState.isInitialError() -> PagingState.Empty.INSTANCE
            else -> return
        }
        setLoadingState(state)
    }

    protected fun setIdleLoadingState() {
        setLoadingState(PagingState.Finished.INSTANCE)
    }

    /**
     * Refreshes data source
     */
    fun refresh() {
        setLoadingState(PagingState.Unavailable.INSTANCE)
        invalidate()
    }

    /**
     * Call on load completed
     */
    fun onLoadCompleted() {
        setLoadingState(PagingState.Empty.INSTANCE)
        invalidate()
    }

    /**
     * Call it on retry action
     */
    fun retry() {
        setLoadingState(PagingState.Finished.INSTANCE)
        // Throws IllegalStateException when no retry is stored; a stored retry runs once and is
        // then dropped.
        pendingRetry?.let { it() } ?: error("Retry call is not set")
        pendingRetry = null
    }

    protected fun setLoadingState(newLoadingState: PagingState) {
        pagingLoadingState = newLoadingState
        // postValue delivers later on the main thread, so observers may see only the last of
        // several quick changes.
        loadingStateLiveData.postValue(newLoadingState)
    }

    override fun invalidate() {
        // Cancels every coroutine in this scope, including a launched retry, before super.invalidate()
        // runs.
        coroutineScope.cancel()
        super.invalidate()
    }

    /**
     * Cancels every coroutine in this scope; called when the owner of this source goes away.
     */
    fun clear() {
        coroutineScope.cancel()
    }
}
