/*
 * Contract for streaming the banner text wrapped in API result states.
 */
package sellatec.feature.main_banner.api.domain

import kotlinx.coroutines.flow.Flow

import sellatec.core.network.api.core.models.ApiResult

interface MainBannerRepository {
    fun getBannerInfo(): Flow<ApiResult<String>>
}
