/*
 * Keeps one cached promo list, loaded from the network, merged with promo favorites and held in a
 * state flow that the other methods read. A background collector reloads whenever the stored card
 * id, the region id or a refresh timestamp emits, and cancels any load still in flight. A second
 * collector watches the first promo id of successful loads and raises an app event when it
 * changes. Details, observation and read-marking use the cached state, while participation calls
 * go straight to the API.
 */
package sellatec.feature_promo_impl.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.promo.PromoApiService
import sellatec.core.network.api.promo.models.request.ParticipationPromoBody
import sellatec.core.network.api.promo.models.request.PromotionsBody
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.DiffPromosEvent
import sellatec.feature.favorites.domain.FavoritesRepository
import sellatec.feature.promo.domain.PromoRepository
import sellatec.feature.promo.domain.models.Promo
import javax.inject.Inject

internal class PromoRepositoryImpl @Inject constructor(
    private val appEventsDataSource: AppEventsDataSource,
    private val promoApiService: PromoApiService,
    private val dataStoreSource: DataStoreSource,
    private val favoritesRepository: FavoritesRepository,
    private val viewedItemsDao: ViewedItemsDao,
    dispatchersProvider: DispatchersProvider,
) : PromoRepository {

    /**
     * Starts as Loading so observers see a pending state until the first load ends; every load
     * result, success or failure, replaces it.
     */
    private val promosState = MutableStateFlow<ApiResult<List<Promo>>>(ApiResult.Loading())

    /**
     * Replay of one keeps a refresh requested before the collector subscribes, and the buffer of
     * five gives tryEmit room while a load is running.
     */
    private val refreshEvents = MutableSharedFlow<Long>(1, 5)

    init {
        val scope = CoroutineScope(dispatchersProvider.ioDispatcher)
        scope.launch {
            // Reload promos whenever the card, the region or a refresh request changes
            merge(
                dataStoreSource.readCardId(),
                dataStoreSource.readCurrentRegionId(),
                refreshEvents,
            )
                .flatMapLatest {
                    // Combine re-runs the mapping each time the favorites flow emits, so toggling
                    // a favorite updates isFavorite without another network call.
                    combine(
                        syncPromo(),
                        favoritesRepository.observeFavoritesByType(FavoritesEntity.Type.Promo)
                    ) { promoMain, favoriteIds ->
                        if (promoMain is ApiResult.Success) {
                            // A null list becomes empty. Example: favorites [a] with promos a and
                            // b give a with isFavorite true and b with false.
                            promosState.emit(ApiResult.Success(promoMain.data?.map {
                                Promo(
                                    id = it.id,
                                    type = it.type,
                                    title = it.title,
                                    subtitle = it.subtitle,
                                    imageUrl = it.imageUrl,
                                    mainImageUrl = it.mainImageUrl,
                                    text = it.text,
                                    descriptions = it.descriptions,
                                    startDate = it.startDate,
                                    endDate = it.endDate,
                                    isFavorite = favoriteIds.any { favorite -> favorite.id == it.id },
                                    isNew = it.isNew,
                                    isPersonal = it.isPersonal,
                                    participation = it.participation,
                                    additionalRules = it.additionalRules,
                                )
                            } ?: emptyList()))
                        } else promosState.emit(promoMain)
                    }
                }
                .collect()
        }

        scope.launch {
            // Filtering to successes means the Loading between loads is not seen as a change. If
            // one load's first id is p1, an identical reload raises no event, and a later first id
            // of p2 or null raises one.
            promosState
                .filter { it is ApiResult.Success }
                .map { it.data?.firstOrNull()?.id }
                .distinctUntilChanged()
                .collect {
                    appEventsDataSource.emitEvent(DiffPromosEvent)
                }
        }
    }

    /**
     * Emits Loading, then one merged result. Personal promos are requested only when a card id
     * exists; without one they count as an empty success.
     */
    private fun syncPromo(): Flow<ApiResult<List<Promo>>> {
        return flow {
            emit(ApiResult.Loading())
            val sessionId = dataStoreSource.readUserSessionId()
            // An empty stored card id becomes null, so the body carries no card and the personal
            // request is skipped.
            val cardId = dataStoreSource.readCardId().first().takeIf { it.isNotEmpty() }
            promoApiService.getPromoActions(
                PromotionsBody(sessionId = sessionId, cardId = cardId)
            ).toApiResult { promos.orEmpty().mapNotNull { it.toPromo() } }.let { actionsResult ->
                val personalPromosResult = if (cardId != null) {
                    promoApiService.getPersonalPromos(
                        PromotionsBody(sessionId = sessionId, cardId = cardId)
                    ).toApiResult { promos.orEmpty().mapNotNull { it.toPromo() } }
                } else ApiResult.Success(emptyList())

                // A failed request is emitted as is. Personal promos come
                // before general actions, so the first id can change from either source.
                emit(
                    when {
                        // When both requests fail, the actions error is the one reported.
                        actionsResult !is ApiResult.Success -> actionsResult
                        personalPromosResult !is ApiResult.Success -> personalPromosResult
                        else -> ApiResult.Success(
                            personalPromosResult.data.orEmpty() + actionsResult.data.orEmpty()
                        )
                    }
                )
            }
        }
    }

    /**
     * Emits Loading, then the API result. Unlike checkParticipation, an empty card id is sent as
     * stored.
     */
    override fun addParticipation(id: String): Flow<ApiResult<Boolean>> {
        return flow {
            emit(ApiResult.Loading())
            val sessionId = dataStoreSource.readUserSessionId()
            val cardId = dataStoreSource.readCardId().first()
            promoApiService.addParticipation(
                ParticipationPromoBody(
                    sessionId = sessionId,
                    cardId = cardId,
                    promoId = id,
                )
            ).toApiResult { this }.let {
                emit(it)
            }
        }
    }

    /**
     * Toggles the promo's favorite status; the change reaches promosState through the favorites
     * flow in the combine.
     */
    override suspend fun loadPromo(id: String) {
        favoritesRepository.switchFavoriteStatus(id, FavoritesEntity.Type.Promo)
    }

    /**
     * Updates on every state change. A success that lacks the id yields Success(null), and each
     * error is copied with its fields.
     */
    override fun getPromoDetails(id: String): Flow<ApiResult<Promo?>> {
        return promosState.map { promos ->
            when (promos) {
                is ApiResult.Success -> ApiResult.Success(promos.data
                    .firstOrNull { it.id == id })

                is ApiResult.Loading -> ApiResult.Loading()

                is ApiResult.NetworkError -> ApiResult.NetworkError(promos.exception)

                is ApiResult.ServiceError -> ApiResult.ServiceError(
                    promos.errorCode,
                    promos.errorMessage
                )
            }
        }
    }

    override fun checkParticipation(id: String): Flow<ApiResult<Boolean>> {
        return flow {
            val cardId = dataStoreSource.readCardId().first()
            // With no card id the flow completes without emitting, so collectors get neither
            // Loading nor a result.
            if (cardId.isNotEmpty()) {
                emit(ApiResult.Loading())
                val sessionId = dataStoreSource.readUserSessionId()
                promoApiService.checkParticipation(
                    ParticipationPromoBody(sessionId, cardId, promoId = id)
                ).toApiResult { this }.let { emit(it) }
            }
        }
    }

    override suspend fun markPromoAsRead(id: String) {
        // Reads the current cached value once. It acts only on a loaded promo with this id that is
        // flagged new, and the cached list itself is not changed.
        promosState.first().data?.firstOrNull {
            it.id == id && it.isNew
        }?.let {
            // The viewed-item type follows the promo's personal flag.
            val itemType = if (it.isPersonal) ViewedItemType.PERSONAL_PROMO else ViewedItemType.PROMO
            viewedItemsDao.insertItem(
                ViewedItemEntity(
                    itemId = id,
                    type = itemType,
                    isVisible = true,
                )
            )
        }
    }

    /**
     * Exposes the state as a plain Flow so callers cannot write to it.
     */
    override fun observePromos(): Flow<ApiResult<List<Promo>>> = promosState

    override fun clearCache() {
        // The timestamp triggers a reload through the merge. The cached list is not emptied; it
        // stays until the reload emits Loading.
        refreshEvents.tryEmit(System.currentTimeMillis())
    }
}
