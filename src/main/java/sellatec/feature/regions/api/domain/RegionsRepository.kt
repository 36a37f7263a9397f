package sellatec.feature.regions.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.feature.regions.api.domain.models.Country

/**
 * Current region is nullable here, unlike the nearest-region flow.
 */
interface RegionsRepository {
    fun getRegions(): Any
    fun observeNearestRegion(lat: Double, lng: Double): Flow<Country.Region>
    fun observeCurrentRegion(): Flow<Country.Region?>
    fun clearCache()
    fun searchRegions(query: String): Flow<List<Country>>
}
