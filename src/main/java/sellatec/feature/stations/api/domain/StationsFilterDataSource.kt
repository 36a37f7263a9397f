package sellatec.feature.stations.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.common.filters.models.FilterListResponse
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.stations.impl.data.models.Filters

interface StationsFilterDataSource {
    /**
     * The filters the backend offers; a failed load is retried on the next call.
     */
    fun observeFilters(): Flow<ApiResult<FilterListResponse>>

    fun observeSelectedFilters(): Flow<Filters>

    fun updateFilters(
        fuelIds: List<String>,
        tagIds: List<String>,
        serviceIds: List<String>,
        featureIds: List<String>,
        isActive: Boolean,
    )
}
