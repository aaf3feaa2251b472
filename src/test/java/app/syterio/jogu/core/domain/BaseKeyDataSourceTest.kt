/*
 * Drives BaseKeyDataSource's state reporting directly through a scripted source, without the
 * paging callbacks. It checks that the state LiveData shared through PagedDataSourceFactory
 * follows a failed first load, a retry, a failed next page and a refresh to a new source. Every
 * source the factory makes takes pages from the same list, so each load uses the next scripted
 * result in order.
 */
package app.syterio.jogu.core.domain

import android.os.Looper
import app.syterio.jogu.common.loading.state.PagingState
import app.syterio.jogu.core.domain.base.datasource.BaseKeyDataSource
import app.syterio.jogu.core.domain.base.datasource.PagedDataSourceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class BaseKeyDataSourceTest {

    /** Answers each load with the next scripted page, the way the app's data sources report results. */
    private class Source(private val pages: MutableList<Result<List<Int>>>) : BaseKeyDataSource<Int, Int>() {
        override fun getKey(item: Int) = item
        /**
         * The paging library's load callbacks do nothing, so loads happen only when the test calls
         * load or loadNext.
         */
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int>) {}
        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int>) {}
        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int>) {}
        fun loadNext() {
            setIdleLoadingState()
            load()
        }
        fun load() {
            onLoadingStateRefresh()
            // A failure gives onErrorLoad a retry action that calls load again, and that is what
            // retry() later runs, taking the next scripted page.
            pages.removeAt(0).fold({ onResultLoaded(it) }, { onErrorLoad(it) { load() } })
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun failedLoadsRetryAndRefreshCarryTheirStatesAcrossSources() {
        val pages = mutableListOf(Result.failure(IOException()), Result.success(listOf(1, 2)),
            Result.failure(IOException()), Result.success(emptyList<Int>()))
        val factory = object : PagedDataSourceFactory<Source, Int, Int>() {
            override fun getDataSourceProvider() = Provider { Source(pages) }
        }
        val state = factory.dataSourceData.loadingState
        val first = factory.create() as Source

        // Trace: the failure gives InitialError, the retry takes [1, 2] and gives Idle, and
        // loadNext takes a failure and gives NextError. The second source then takes the empty
        // page, which is reported as Loading. Each step idles the main looper so queued work runs
        // before the state is read.
        first.load().also { idle() }
        assertTrue(state.value is PagingState.InitialError)
        first.retry().also { idle() }
        assertEquals(PagingState.Idle.INSTANCE, state.value)
        first.loadNext().also { idle() }
        assertTrue(state.value is PagingState.NextError)
        first.refresh()
        val second = factory.create() as Source
        second.load().also { idle() }

        assertEquals(second, factory.dataSourceData.dataSource.value)
        assertEquals(PagingState.Loading.INSTANCE, state.value)
    }
}
