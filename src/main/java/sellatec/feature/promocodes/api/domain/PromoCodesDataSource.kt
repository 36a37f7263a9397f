package sellatec.feature.promocodes.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.promocodes.api.domain.models.GiftsLevel

interface PromoCodesDataSource {
    fun giftsLevels(): Flow<ApiResult<List<GiftsLevel>>>
    /**
     * Success holds true only when both response flags read "true".
     */
    fun applyPromoCode(promoCode: String): Flow<ApiResult<Boolean>>
}
