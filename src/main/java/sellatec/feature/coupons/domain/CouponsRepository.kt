package sellatec.feature.coupons.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.CouponEntity
import sellatec.feature.coupons.domain.models.PromoCode
import sellatec.feature.coupons.domain.models.SymbolCode

/**
 * Observed lists and values may be null. fetchCoupon reports its outcome as a Result.
 */
interface CouponsRepository {

    fun observeCouponDate(): Flow<String?>

    fun saveCouponDate(date: String)

    fun observeCoupon(couponId: String): Flow<CouponEntity?>

    fun observeActiveCoupons(): Flow<List<CouponEntity>?>

    fun observeArchiveCoupons(): Flow<List<CouponEntity>?>

    fun observePromoCodes(): Flow<List<PromoCode>?>

    fun observeDiscountCards(): Flow<List<SymbolCode>?>

    fun fetchCoupon(couponId: String): Result<Unit>

    fun clearCoupons()
}
