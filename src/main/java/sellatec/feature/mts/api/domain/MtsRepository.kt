/*
 * Contract for loading the banner data as a flow of request states.
 */
package sellatec.feature.mts.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.mts.api.domain.model.MtsBanner

interface MtsRepository {
    suspend fun getMtsBanner(): Flow<ApiResult<MtsBanner>>
}
