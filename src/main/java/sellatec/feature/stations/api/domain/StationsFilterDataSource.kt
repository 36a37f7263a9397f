package sellatec.feature.stations.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.feature.stations.api.domain.models.FuelFilterItem
import sellatec.feature.stations.api.domain.models.LocalFilterItem
import sellatec.feature.stations.api.domain.models.PartnerFilterItem
import sellatec.feature.stations.api.domain.models.PointFilterItem

interface StationsFilterDataSource {
    /**
     * Star projection: collectors can read elements only as `Any?`.
     */
    val filters: Flow<*>

    val selectedFilters: Flow<*>
    /**
     * Takes ArrayList specifically, so callers holding read-only List values must copy them first.
     */
    fun updateFilters(
        fuels: ArrayList<FuelFilterItem>,
        points: ArrayList<PointFilterItem>,
        partners: ArrayList<PartnerFilterItem>,
        locals: ArrayList<LocalFilterItem>,
        isFiltered: Boolean,
    ): Unit
}
