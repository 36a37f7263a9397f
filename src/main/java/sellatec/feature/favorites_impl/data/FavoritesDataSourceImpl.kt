/*
 * Keeps an in-memory list of favorite item ids in step with a remote favorites service and applies
 * toggles to it optimistically. At construction a coroutine combines the stored card id with a
 * sync-time trigger and refetches the list whenever either changes, writing the result into
 * favoriteIds. observeFavorites bumps the trigger unless the last sync succeeded, then returns
 * that shared list. switchFavorites edits the list first, calls save or delete, and undoes the
 * edit if the call does not succeed.
 */
package sellatec.feature.favorites_impl.data

import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.favorites.FavoritesApiService
import sellatec.core.network.api.favorites.models.request.GetFavoritesBody
import sellatec.core.network.api.favorites.models.request.SaveFavoritesBody
import sellatec.feature.favorites.domain.FavoritesDataSource
import javax.inject.Inject

@Singleton
class FavoritesDataSourceImpl @Inject constructor(
    private val dataStore: DataStoreSource,
    private val apiService: FavoritesApiService,
    private val coroutineScope: ApplicationCoroutineScope,
    private val dispatchers: DispatchersProvider,
) : FavoritesDataSource {

    private val favoritesMap = MutableStateFlow(emptyMap<String, Boolean>())

    /**
     * Single list that callers observe; written by the background sync and by every toggle.
     */
    private val favoriteIds = MutableStateFlow(emptyList<String>())
    /**
     * Starts as Loading, so the first observeFavorites call always requests a sync.
     */
    private var syncResult: ApiResult<List<String>> = ApiResult.Loading(null, null)

    // Updating this value re-triggers the favorites sync.
    private val lastSyncTime = MutableStateFlow(0L)

    init {
        coroutineScope.launch(dispatchers.ioDispatcher) {
            combine(
                dataStore.readCardId(),
                lastSyncTime
            ) { cardId, _ -> cardId }
                .map { cardId ->
                    if (cardId.isNotEmpty()) {
                        val sessionId = dataStore.readUserSessionId()
                        syncResult = apiService.getFavorites(
                            GetFavoritesBody(
                                sessionId = sessionId,
                                cardId = cardId
                            )
                        ).toApiResult {
                            // The fetched list is the receiver here, so favoriteIds changes only
                            // when toApiResult runs this block.
                            val fetchedIds = this
                            favoriteIds.value = fetchedIds
                            fetchedIds
                        }
                    } else {
                        // With no card id the favorites are empty, and marking this as Success
                        // stops observeFavorites from re-triggering.
                        syncResult = ApiResult.Success(emptyList())
                        favoriteIds.emit(emptyList())
                    }
                }
                .collect()
        }
    }

    override fun observeFavorites(): Flow<List<String>> {
        if (syncResult !is ApiResult.Success) {
            // A new timestamp makes combine emit again and refetch, but a value equal to the
            // current one is not re-emitted by the StateFlow.
            lastSyncTime.value = System.currentTimeMillis()
        }
        return favoriteIds
    }

    override fun switchFavorites(id: String): Flow<ApiResult<Boolean>> = flow {
        val userId = dataStore.readUserSessionId()
        val cardId = dataStore.readCardId().first()

        // Whether to save or delete is decided from the local list, not from the server.
        val isFavorite = favoriteIds.value.contains(id)

        emit(ApiResult.Loading(null, null))

        if (!isFavorite) {
            // Added before the request, so observers see the change at once.
            favoriteIds.update { it + id }

            val result = apiService.saveFavorites(
                SaveFavoritesBody(
                    sessionId = userId,
                    cardId = cardId.ifEmpty { null },
                    itemId = id,
                    itemType = "station"
                )
            ).toApiResult { true }

            // Any non-success result, including an error, removes the optimistic addition.
            if (result !is ApiResult.Success) {
                favoriteIds.update { it - id }
            }

            emit(result)
        } else {
            // Removed before the request and restored below if the delete does not succeed.
            favoriteIds.update { it - id }

            val result = apiService.deleteFavorites(
                SaveFavoritesBody(
                    sessionId = userId,
                    cardId = cardId.ifEmpty { null },
                    itemId = id,
                    itemType = "station"
                )
            ).toApiResult { true }

            if (result !is ApiResult.Success) {
                favoriteIds.update { it + id }
            }

            emit(result)
        }
    }
}
