/*
 * Contract for promotions, where reads and participation return flows of ApiResult, and loading
 * and marking a promo read are suspend calls.
 */
package sellatec.feature.promo.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.promo.domain.models.Promo

/**
 * Promotions of the card and the region, their participation and favorites.
 */
interface PromoRepository {
    fun addParticipation(id: String): Flow<ApiResult<Boolean>>

    suspend fun loadPromo(id: String)

    /**
     * The result may hold null instead of a Promo.
     */
    fun getPromoDetails(id: String): Flow<ApiResult<Promo?>>
    fun checkParticipation(id: String): Flow<ApiResult<Boolean>>
    suspend fun markPromoAsRead(id: String)
    fun observePromos(): Flow<ApiResult<List<Promo>>>
    fun clearCache()
}
