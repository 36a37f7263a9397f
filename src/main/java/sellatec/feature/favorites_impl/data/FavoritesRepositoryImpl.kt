/*
 * Keeps favorite ids in the local DAO and joins them with full item data fetched from the user
 * API. switchFavoriteStatus adds or removes rows, while syncFavorites sends the stored ids to the
 * API and publishes the result in syncState. observeFavoriteItems combines the DAO rows with
 * syncState, so the list it emits follows later row changes without a new fetch. The card id read
 * from the data store scopes coupons and promo codes, both when rows are stored and when they are
 * queried.
 */
package sellatec.feature.favorites_impl.data

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import sellatec.core.data_store.api.db.dao.FavoritesDao
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.UserApiService
import sellatec.core.network.api.user.request.UserFavoritesBody
import sellatec.feature.disconnect.card.impl.data.ResponseMapper
import sellatec.feature.favorites.domain.FavoritesRepository
import sellatec.feature.favorites.domain.models.FavoriteItem
import javax.inject.Inject

class FavoritesRepositoryImpl @Inject constructor(
    private val userApi: UserApiService,
    private val favoritesDao: FavoritesDao,
    private val dataStoreSource: DataStoreSource
) : FavoritesRepository {

    /**
     * Written only by syncFavorites and read by observeFavoriteItems. It starts as Loading, so
     * observers see Loading until the first sync finishes.
     */
    private val syncState = MutableStateFlow<ApiResult<List<FavoriteItem>>>(ApiResult.Loading())

    /**
     * Created once and shared by every observeFavoriteItems call. It holds all rows, whatever
     * their type or card.
     */
    private val favoritesFlow: Flow<List<FavoritesEntity>> = favoritesDao.observeAll()

    /**
     * Delegates to syncFavorites, which reloads syncState from the API for the ids stored now.
     */
    override suspend fun clearFavorites() {
        syncFavorites()
    }

    override fun observeFavoritesByType(type: FavoritesEntity.Type): Flow<List<FavoritesEntity>> {
        // flatMapLatest drops the previous DAO query whenever the card id changes. Promo and
        // PartnerOffer ignore cardId but still re-subscribe on each change.
        return dataStoreSource.readCardId().flatMapLatest { cardId ->
            when (type) {
                FavoritesEntity.Type.Promo,
                FavoritesEntity.Type.PartnerOffer -> favoritesDao.observeByType(type)

                FavoritesEntity.Type.Coupon,
                FavoritesEntity.Type.PromoCode -> favoritesDao.observeByCardId(cardId, type)

            }
        }
    }

    override suspend fun switchFavoriteStatus(
        favoriteId: String,
        favoriteType: FavoritesEntity.Type
    ) {
        // Snapshot of the card id, read once per call.
        val cardId = dataStoreSource.readCardId().first()
        // Toggles by the pair of id and type, so the same id stored under two types gives two
        // independent rows.
        if (favoritesDao.getByIdAndType(favoriteId, favoriteType) != null) {
            favoritesDao.delete(favoriteId, favoriteType)
        } else {
            // Coupons and promo codes are bound to the current card
            val safeCardId =
                if (favoriteType == FavoritesEntity.Type.Coupon || favoriteType == FavoritesEntity.Type.PromoCode) {
                    cardId
                } else { "" }
            favoritesDao.insert(
                FavoritesEntity(
                    id = favoriteId,
                    type = favoriteType,
                    date = Date().time,
                    cardId = safeCardId
                )
            )
        }
    }

    override fun observeFavoriteItems(): Flow<ApiResult<List<FavoriteItem>>> {
        // Re-emits when either the rows or the sync state change. A favorite added after a sync
        // appears only if the last fetched data already contains it.
        return combine(favoritesFlow, syncState) { entities, apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    val state = mutableListOf<FavoriteItem>()
                    // Output keeps the DAO row order and drops rows that have no fetched match.
                    // For example, rows [Promo "a", Coupon "X1"] with data holding only a coupon
                    // whose code is "X1" give [that coupon].
                    entities.forEach { entity ->
                        val found = when (entity.type) {
                            FavoritesEntity.Type.Promo -> apiResult.data.find { item -> item is FavoriteItem.PromoItem && item.promo.id == entity.id }
                            FavoritesEntity.Type.PartnerOffer -> apiResult.data.find { item -> item is FavoriteItem.PartnerOfferItem && item.offer.id == entity.id }
                            // Coupon rows store the coupon code as their id, so matching uses
                            // couponCode rather than an id field.
                            FavoritesEntity.Type.Coupon -> apiResult.data.find { item -> item is FavoriteItem.CouponItem && item.coupon.couponCode == entity.id }
                            FavoritesEntity.Type.PromoCode -> apiResult.data.find { item -> item is FavoriteItem.PromoCodeItem && item.promoCode.id == entity.id }
                        }
                        if (found != null) {
                            state.add(found)
                        }
                    }
                    ApiResult.Success(state)
                }

                else -> {
                    // Loading and any non-success result pass through unchanged, so the local rows
                    // are ignored until a success arrives.
                    apiResult
                }
            }
        }
    }

    private suspend fun syncFavorites() {
        val cardId = dataStoreSource.readCardId().first()
        // Loading is emitted before the slow work, so observers see the refresh in progress.
        syncState.emit(ApiResult.Loading())

        val userId = dataStoreSource.readUserSessionId()
        // first() takes the current snapshot of each DAO flow instead of keeping it open.
        val promos = favoritesDao.observeByType(FavoritesEntity.Type.Promo).first().map { it.id }
        val partnerOffers = favoritesDao.observeByType(FavoritesEntity.Type.PartnerOffer).first().map { it.id }
        val coupons = favoritesDao.observeByCardId(cardId, FavoritesEntity.Type.Coupon).first().map { it.id }
        val promoCodes = favoritesDao.observeByCardId(cardId, FavoritesEntity.Type.PromoCode).first().map { it.id }

        val body = UserFavoritesBody(
            sessionId = userId,
            cardId = cardId.ifEmpty { null },
            promo = promos,
            partners = partnerOffers,
            coupons = coupons,
            promocodes = promoCodes
        )

        val response = userApi.fetchFavorites(body)
        // The converted response replaces syncState whatever its outcome, including failures.
        val mapped = response.toApiResult(ResponseMapper(8))

        @Suppress("UNCHECKED_CAST")
        syncState.emit(mapped as ApiResult<List<FavoriteItem>>)
    }

}
