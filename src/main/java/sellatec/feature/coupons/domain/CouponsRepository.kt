/*
 * Declares the coupon data contract: cached lists come out as Flows, while deletes and symbol-code
 * lookups return Flows of ApiResult carrying request success or failure.
 */
package sellatec.feature.coupons.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.CouponEntity
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.api.db.entities.PromoCodeEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.coupons.domain.models.SymbolCode

/**
 * Coupons of the card: the cached lists, their favorites and the coupon requests.
 */
interface CouponsRepository {

    fun observeCouponDate(): Flow<String>

    fun switchCouponFavoriteStatus(id: String)

    fun deleteCoupon(couponCode: String): Flow<ApiResult<Boolean>>

    fun observeCoupons(): Flow<List<FavoritesEntity>>

    fun observeArchivedCoupons(): Flow<List<CouponEntity>>

    fun observePromoCodes(): Flow<List<PromoCodeEntity>>

    fun observeSymbolCodes(): Flow<List<FavoritesEntity>>

    /**
     * Both suspending and Flow-returning, so a caller needs a coroutine just to obtain the Flow.
     */
    suspend fun getSymbolCode(couponCode: String): Flow<ApiResult<SymbolCode>>

    /**
     * Returns nothing, so callers cannot tell when the refresh finishes.
     */
    fun refreshCouponList()
}
