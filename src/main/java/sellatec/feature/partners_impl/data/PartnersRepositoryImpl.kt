/*
 * Builds the partners feature's data flows by reading the session id, region and card id from
 * DataStoreSource and calling PartnersApiService. Every network method returns a cold Flow that
 * emits Loading first and then one mapped ApiResult. Promoted offers and categories re-run their
 * request each time the stored region emits. On failure they fall back to a success remembered in
 * instance fields, so those caches are shared by every collector of this repository instance.
 * Favorite toggling goes through FavoritesRepository, and viewed marks are written straight to
 * ViewedItemsDao.
 */
package sellatec.feature.partners_impl.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.SessionIdBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.partners.PartnersApiService
import sellatec.core.network.api.partners.models.CategoryIdBody
import sellatec.core.network.api.partners.models.PartnersInfoBody
import sellatec.core.network.api.partners.models.PartnersOffersBody
import sellatec.core.network.api.partners.models.PromotedPartnersBody
import sellatec.feature.disconnect.card.impl.data.ResponseMapper
import sellatec.feature.favorites.domain.FavoritesRepository
import sellatec.feature.partners.domain.PartnersRepository
import sellatec.feature.partners.domain.models.OffersCategoryData
import sellatec.feature.partners.domain.models.OffersCategoryItem
import sellatec.feature.partners.domain.models.PartnerService
import sellatec.feature.partners.domain.models.PartnersOfferDetails
import sellatec.feature.partners.domain.models.PartnersOffersData
import sellatec.feature.partners.domain.models.PromotedOffer
import sellatec.feature.partners.domain.models.toPartnersOffer
import javax.inject.Inject

class PartnersRepositoryImpl @Inject constructor(
    private val apiService: PartnersApiService,
    private val dataStoreSource: DataStoreSource,
    private val favoritesRepository: FavoritesRepository,
    private val viewedItemsDao: ViewedItemsDao,
    private val dispatchersProvider: DispatchersProvider,
) : PartnersRepository {

    // Last successful results, emitted again when a later request fails
    private var promotedOffersCache: ApiResult<List<PromotedOffer>>? = null
    /**
     * Kept apart from promotedOffersCache so that a favorites request and a non-favorites request
     * never stand in for each other's results.
     */
    private var promotedFavoriteOffersCache: ApiResult<List<PromotedOffer>>? = null
    private var offersCategoriesCache: ApiResult<List<OffersCategoryItem>>? = null

    /**
     * Treats any non-empty stored card id as signed in, and emits again each time the stored card
     * id changes.
     */
    override fun isAuth(): Flow<Boolean> =
        dataStoreSource.readCardId().map { it.isNotEmpty() }

    /**
     * The region value itself is not sent; a new region only restarts the request, and
     * flatMapLatest cancels a request still running for the previous region. The body carries only
     * the session id and the favorites flag.
     */
    override fun getBasicPromotedOffers(favorites: Boolean): Flow<ApiResult<List<PromotedOffer>>> =
        dataStoreSource.readCurrentRegionId().flatMapLatest {
            flow {
                emit(ApiResult.Loading())
                val id = dataStoreSource.readUserSessionId()
                // The cast to ApiResult<List<PromotedOffer>> is unchecked, so the element type the
                // mapper produces is not verified here.
                @Suppress("UNCHECKED_CAST")
                (apiService.listPromotedPartners(PromotedPartnersBody(id, favorites)).toApiResult(ResponseMapper(28)) as ApiResult<List<PromotedOffer>>)
                    .also {
                        when (it) {
                            is ApiResult.Loading -> emit(it)
                            is ApiResult.Success -> {
                                emit(it)
                                // Only successes are stored, so a later error can never replace a
                                // remembered list.
                                if (favorites) promotedFavoriteOffersCache = it else promotedOffersCache = it
                            }

                            is ApiResult.NetworkError,
                            is ApiResult.ServiceError -> {
                                // On failure, emit the last success of an earlier call with the same
                                // `favorites` flag, and only when none exists emit the error
                                // itself.
                                emit(
                                    (if (favorites) promotedFavoriteOffersCache else promotedOffersCache)
                                        ?: it
                                )
                            }
                        }
                    }
            }
        }

    override fun getPartnersOffers(
        page: Int,
        tag: String?
    ): Flow<ApiResult<PartnersOffersData>> =
        flow {
            // Each collection runs the request again; nothing here is cached, and an error is
            // emitted as it is.
            emit(ApiResult.Loading())
            val id = dataStoreSource.readUserSessionId()
            // Pages count from 1 here and from 0 on the server, with a fixed limit of 25.
            val result = apiService.listOffers(
                PartnersOffersBody(
                    sessionId = id,
                    tag = tag,
                    page = page - 1,
                    limit = 25
                )
            ).toApiResult {
                // Offers whose mapping returns null are dropped, and a null list becomes empty.
                // The last-page flag compares the items requested so far with the total. For
                // example, with 60 elements, page 2 gives 50 >= 60, which is false, so more pages
                // remain; page 3 gives 75 >= 60, which is true. A null total counts as 0, so any
                // non-negative page is reported as the last.
                PartnersOffersData(page, partnerOffers.orEmpty().mapNotNull { it.toPartnersOffer() }, page * 25 >= (totalElementsAmount ?: 0))
            }
            emit(result)
        }

    override fun switchFavoriteStatus(id: String) {
        // Starts a coroutine in a new scope on the IO dispatcher and returns at once. The caller
        // gets no result and no error, and cancelling the caller does not stop the toggle.
        CoroutineScope(dispatchersProvider.ioDispatcher).launch {
            favoritesRepository.switchFavoriteStatus(
                id = id,
                type = FavoritesEntity.Type.PartnerOffer
            )
        }
    }

    /**
     * Follows the same region-restart and cache-fallback pattern as getBasicPromotedOffers, but
     * keeps a single cache.
     */
    override fun getOffersCategories(): Flow<ApiResult<List<OffersCategoryItem>>> =
        dataStoreSource.readCurrentRegionId().flatMapLatest {
            flow {
                emit(ApiResult.Loading())
                val id = dataStoreSource.readUserSessionId()
                apiService.listCategories(SessionIdBody(id)).toApiResult { toModel() }
                    .also {
                        when (it) {
                            is ApiResult.Loading -> emit(it)
                            is ApiResult.Success -> {
                                emit(it)
                                offersCategoriesCache = it
                            }

                            is ApiResult.NetworkError,
                            is ApiResult.ServiceError -> {
                                // Falls back to the last success from any earlier call, whatever
                                // the region was at that time, and emits the error only when no
                                // success exists yet.
                                emit(
                                    offersCategoriesCache
                                        ?: it
                                )
                            }
                        }
                    }
            }
        }

    /**
     * Keeps only the ids of PartnerOffer favorites, and emits a new list each time the stored
     * favorites change.
     */
    override fun observeFavorites(): Flow<List<String>> =
        favoritesRepository.observeFavoritesByType(
            type = FavoritesEntity.Type.PartnerOffer
        ).map { favorites -> favorites.map { it.id } }

    /**
     * Runs the DAO insert directly on the caller's thread; unlike switchFavoriteStatus, it
     * launches no coroutine.
     */
    override fun setOfferViewed(offerId: String) {
        viewedItemsDao.insertItem(
            ViewedItemEntity(
                0L,
                offerId,
                ViewedItemType.PARTNER_OFFERS,
                true
            )
        )
    }

    /**
     * combine waits for the first card id before emitting anything. It then re-emits the latest
     * result each time the card id changes, even though the computed signed-in flag is discarded
     * by the following map. The request carries no session id.
     */
    override fun getPartnersOfferDetails(offerId: String): Flow<PartnersOfferDetails> =
        flow {
            emit(ApiResult.Loading())
            emit(
                apiService.fetchPartnersInfo(
                    PartnersInfoBody(
                        partnerId = offerId
                    )
                ).toApiResult { toModel() }
            )
        }.combine(dataStoreSource.readCardId()) { apiResult, cardId ->
            apiResult to cardId.isNotEmpty()
        }.map { (apiResult, _) ->
            PartnersOfferDetails(apiResult)
        }

    /**
     * ResponseMapper(29)'s result is cast unchecked to OffersCategoryData. There is no cache and
     * no restart on region change, so an error is emitted as it is.
     */
    override fun getOffersByCategory(categoryId: String): Flow<ApiResult<OffersCategoryData>> =
        flow {
            emit(ApiResult.Loading())
            val id = dataStoreSource.readUserSessionId()
            apiService.listSubcategories(
                CategoryIdBody(
                    sessionId = id,
                    categoryId = categoryId
                )
            ).toApiResult(ResponseMapper(29))
                .let {
                    @Suppress("UNCHECKED_CAST")
                    emit(it as ApiResult<OffersCategoryData>)
                }
        }

    /**
     * Emits Loading, then the single mapped result of one services request, without a cache or a
     * fallback.
     */
    override fun getPartnerServices(): Flow<ApiResult<List<PartnerService>>> = flow {
        emit(ApiResult.Loading())
        val id = dataStoreSource.readUserSessionId()
        apiService.listServices(
            SessionIdBody(id)
        ).toApiResult { toModel() }.let {
            emit(it)
        }
    }
}
