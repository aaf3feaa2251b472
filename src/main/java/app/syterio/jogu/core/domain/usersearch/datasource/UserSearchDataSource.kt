/*
 * Supplies paged users matching the current search text, walking forward by user id. Each load
 * reads the query from the shared MutableLiveData at request time, blocks the calling thread on
 * the search use case, reports state through base-class hooks and hands the list to the paging
 * callback. Paging only runs forward, since loadBefore never loads anything.
 */
package app.syterio.jogu.core.domain.usersearch.datasource

import androidx.lifecycle.MutableLiveData
import app.syterio.jogu.common.tools.coroutines.ignoreCancellation
import app.syterio.jogu.core.data.model.api.UserBase
import app.syterio.jogu.core.domain.base.datasource.BaseKeyDataSource
import app.syterio.jogu.core.usecase.user.GetUsersForSearchArgs
import app.syterio.jogu.core.usecase.user.GetUsersForSearchUseCase
import androidx.paging.ItemKeyedDataSource
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class UserSearchDataSource(
    private val getUsersForSearchUseCase: GetUsersForSearchUseCase,
    private val searchQuery: MutableLiveData<String>
) : BaseKeyDataSource<Int, UserBase>() {

    // Key of an item is the user's id
    override fun getKey(item: UserBase): Int = item.id

    /**
     * Signals refresh first. On success the same list goes to the base hook and then to the
     * callback. On error it logs and passes a retry that repeats this exact call with the same
     * query, limit and cursor.
     */
    private suspend fun loadData(query: String, limit: Int, lastUserId: Int?, onResult: (List<UserBase>) -> Unit) {
        onLoadingStateRefresh()
        ignoreCancellation {
            when (val result = getUsersForSearchUseCase.executeInBackground(GetUsersForSearchArgs(query, limit, lastUserId))) {
                is com.thefuntasty.mvvm.crusecases.Success -> {
                    onResultLoaded(result.value as List<UserBase>)
                    onResult(result.value as List<UserBase>)
                }
                is com.thefuntasty.mvvm.crusecases.Error -> {
                    Timber.e(result.error)
                    onErrorLoad(result.error) { loadData(query, limit, lastUserId, onResult) }
                }
            }
        }
    }

    // Loads the page following the given key
    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<UserBase>) {
        setIdleLoadingState()
        // A null query is sent as an empty string, and the key (the last loaded user's id) is the
        // cursor for the next page.
        runBlocking { loadData(searchQuery.value.orEmpty(), params.requestedLoadSize, params.key) {
            callback.onResult(it)
        } }
    }

    // Loads the page preceding the given key
    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<UserBase>) {
        // no operation
    }

    // Loads the first page
    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<Int>, callback: ItemKeyedDataSource.LoadInitialCallback<UserBase>) {
        // A null cursor requests the first page.
        runBlocking { loadData(searchQuery.value.orEmpty(), params.requestedLoadSize, null) { callback.onResult(it) } }
    }
}
