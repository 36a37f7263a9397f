package sellatec.feature.promo.domain

import kotlinx.coroutines.flow.Flow

/**
 * Every lookup by promoId may produce null, so callers must handle a missing promo.
 */
interface PromoRepository {
    fun observePromo(promoId: String): Flow<PromoDetails?>
    suspend fun loadPromo(promoId: String): PromoDetails?
    fun getPromoDetails(promoId: String): Flow<PromoDetails?>
    fun observePromoStatus(promoId: String): Flow<PromoStatus?>
    suspend fun fetchPromoDetails(promoId: String): PromoDetails?
    fun observePromos(): Flow<List<PromoEntity>>
    fun clearCache()
}
