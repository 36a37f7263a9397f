/*
 * Declares how fuel statistics are fetched, as a flow of API results.
 */
package sellatec.feature.save_forest.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult

interface SaveForestRepository {

    suspend fun getFuelStatistics(): Flow<ApiResult<Map<String, Long>>>
}
