package sellatec.feature.promocodes.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.promocodes.api.domain.models.GiftsLevel

interface PromoCodesDataSource {
    fun giftsLevels(): Flow<ApiResult<List<GiftsLevel>>>
    /**
     * Success holds the server's answer whether the code was applied.
     */
    fun applyPromoCode(promoCode: String): Flow<ApiResult<Boolean>>
}
