/*
 * Pages through a keyed source one fetch at a time: each loadNextItems call passes the stored key
 * to fetcher, and onSuccess turns successful data into the key for the following call. Progress
 * and errors go out through the supplied callbacks.
 */
package sellatec.feature.transaction.impl.data

import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.transaction.api.domain.Pagination

class DefaultPagination<Key : Any, Item>(
    private val initialKey: Key,
    private val loadingCallback: (Boolean) -> Unit,
    private val fetcher: suspend (Key?) -> ApiResult<Item>,
    private val onSuccess: suspend (Item) -> Key,
    private val onError: suspend (String) -> Unit,
    private val onItemsLoaded: suspend (item: Item, nextKey: Key?) -> Unit,
) : Pagination<Key, Item> {

    // Guards against overlapping fetches; cleared as soon as the fetch returns.
    private var loading = false

    private var nextKey: Key? = initialKey

    override suspend fun loadNextItems() {
        // A call made while a fetch is in flight is dropped rather than queued.
        if (loading) return
        loading = true
        loadingCallback(true)
        val result = fetcher(nextKey)
        loading = false
        when (result) {
            is ApiResult.Loading -> {
                // Loading leaves nextKey unchanged and reports no false, so the indicator stays on
                // until a later call ends.
                loadingCallback(true)
                return@loadNextItems
            }

            is ApiResult.NetworkError -> {
                onError(result.exception)
                loadingCallback(false)
                return@loadNextItems
            }

            is ApiResult.ServiceError -> {
                onError(result.errorMessage)
                loadingCallback(false)
                return@loadNextItems
            }

            is ApiResult.Success -> {
                // The key is stored before onItemsLoaded runs, so that callback gets the key the
                // next call will fetch with.
                nextKey = onSuccess(result.data)
                onItemsLoaded(result.data, nextKey)
                loadingCallback(false)
            }
        }
    }
}
