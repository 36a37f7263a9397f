/*
 * Declares the regions data contract: the country list and the coordinate- or id-based requests
 * arrive as flows of ApiResult, while the current region streams as a nullable Region.
 */
package sellatec.feature.regions.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.regions.api.domain.models.Country

interface RegionsRepository {
    fun getRegions(): Flow<ApiResult<List<Country>>>
    fun observeNearestRegion(latitude: Double, longitude: Double): Flow<ApiResult<Unit>>
    fun observeCurrentRegion(): Flow<Country.Region?>
    fun clearCache()
    fun searchRegions(id: String): Flow<ApiResult<Unit>>
}
