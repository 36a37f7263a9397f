/*
 * Defines the contract for obtaining a user session id as a flow of ApiResult values.
 */
package sellatec.feature.cold_start.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult

interface ColdStartRepository {
    suspend fun checkUserSessionId(): Flow<ApiResult<String>>
}
