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
import sellatec.feature.favorites.domain.FavoritesRepository
import sellatec.feature.partners.domain.PartnersRepository
import sellatec.feature.partners.domain.models.OffersCategoryData
import sellatec.feature.partners.domain.models.OffersCategoryItem
import sellatec.feature.partners.domain.models.PartnerService
import sellatec.feature.partners.domain.models.PartnersOfferDetails
import sellatec.feature.partners.domain.models.PartnersOffersData
import sellatec.feature.partners.domain.models.PromotedOffer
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
    private var offersCategoriesCache: ApiResult<List<OffersCategoryItem>>? = null

    /**
     * A user counts as authorized when the stored card ID is non-empty.
     */
    override fun isAuth(): Flow<Boolean> =
        dataStoreSource.readCardId().map { it.isNotEmpty() }

    override fun getBasicPromotedOffers(favorites: Boolean): Flow<ApiResult<List<PromotedOffer>>> =
        dataStoreSource.readCurrentRegionId().flatMapLatest {
            flow {
                emit(ApiResult.Loading())
                val id = dataStoreSource.readUserSessionId()
                apiService.listPromotedPartners(PromotedPartnersBody(id, favorites)).toApiResult(::map)
                    .also {
                        when (it) {
                            is ApiResult.Loading -> emit(it)
                            is ApiResult.Success -> {
                                emit(it)
                                // Only successes are cached, so a later failure can never replace
                                // good data.
                                promotedOffersCache = it
                            }

                            is ApiResult.NetworkError,
                            is ApiResult.ServiceError -> {
                                // On failure, emit the last success of any earlier call, whatever
                                // its `favorites` flag, and only when none exists emit the error
                                // itself.
                                emit(
                                    promotedOffersCache
                                        ?: it
                                )
                            }
                        }
                    }
            }
        }

    override fun getPartnersOffers(
        page: Int,
        categoryId: String
    ): Flow<ApiResult<PartnersOffersData>> =
        flow {
            // No cache here: a failed page emits its error after `Loading`.
            emit(ApiResult.Loading())
            val id = dataStoreSource.readUserSessionId()
            // The page value goes straight into `startNumber` with a fixed limit of 25, and `map`
            // also receives it.
            val result = apiService.listOffers(
                PartnersOffersBody(
                    sessionToken = id,
                    categoryId = categoryId,
                    startNumber = page,
                    limit = 25
                )
            ).toApiResult { map(it, page) }
            emit(result)
        }

    override fun switchFavoriteStatus(id: String) {
        // This runs in a new scope that is not tied to the caller, so the call returns before the
        // switch finishes and nothing cancels it.
        CoroutineScope(dispatchersProvider.ioDispatcher).launch {
            favoritesRepository.switchFavoriteStatus(
                originalItemId = id,
                type = FavoritesEntity.Type.PartnerOffer
            )
        }
    }

    override fun getOffersCategories(): Flow<ApiResult<List<OffersCategoryItem>>> =
        dataStoreSource.readCurrentRegionId().flatMapLatest {
            flow {
                emit(ApiResult.Loading())
                val id = dataStoreSource.readUserSessionId()
                apiService.listCategories(SessionIdBody(id)).toApiResult(::map)
                    .also {
                        when (it) {
                            is ApiResult.Loading -> emit(it)
                            is ApiResult.Success -> {
                                emit(it)
                                offersCategoriesCache = it
                            }

                            is ApiResult.NetworkError,
                            is ApiResult.ServiceError -> {
                                // On failure, fall back to the last successful category list, and
                                // emit the error only when there has never been one.
                                emit(
                                    offersCategoriesCache
                                        ?: it
                                )
                            }
                        }
                    }
            }
        }

    override fun observeFavorites() =
        favoritesRepository.observeFavoritesByType(
            type = FavoritesEntity.Type.PartnerOffer
        )

    override fun setOfferViewed(offerId: String) {
        // The viewed flag is always stored as true, and the first argument is always 0L.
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
     * The card ID flow is combined only to re-emit; its boolean is dropped, so each card ID change
     * repeats the latest API result.
     */
    override fun getPartnersOfferDetails(offerId: String): Flow<PartnersOfferDetails> =
        flow {
            emit(ApiResult.Loading())
            emit(
                apiService.fetchPartnersInfo(
                    PartnersInfoBody(
                        id = offerId
                    )
                ).toApiResult(::map)
            )
        }.combine(dataStoreSource.readCardId()) { apiResult, cardId ->
            apiResult to cardId.isNotEmpty()
        }.map { (apiResult, _) ->
            PartnersOfferDetails(apiResult)
        }

    override fun getOffersByCategory(categoryId: String): Flow<ApiResult<OffersCategoryData>> =
        flow {
            emit(ApiResult.Loading())
            val id = dataStoreSource.readUserSessionId()
            apiService.listSubcategories(
                CategoryIdBody(
                    sessionToken = id,
                    categoryId = categoryId
                )
            ).toApiResult(::map)
                .let {
                    emit(it)
                }
        }

    override fun getPartnerServices(): Flow<ApiResult<List<PartnerService>>> = flow {
        emit(ApiResult.Loading())
        val id = dataStoreSource.readUserSessionId()
        apiService.listServices(
            SessionIdBody(id)
        ).toApiResult(::map).let {
            emit(it)
        }
    }
}
