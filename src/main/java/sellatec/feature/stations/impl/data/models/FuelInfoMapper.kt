package sellatec.feature.stations.impl.data.models

import java.time.Instant
import sellatec.core.network.api.common.stations.models.response.FuelStationsResponse
import sellatec.feature.stations.api.domain.models.PetrolStationFuelInfo

/**
 * stationId carries the prices' update time in epoch milliseconds (null when absent or unreadable).
 */
internal fun FuelStationsResponse.toPetrolStationFuelInfo() = PetrolStationFuelInfo(
    stationId = updateDate?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() },
    fuels = fuels.orEmpty().map { PetrolStationFuelInfo.FuelInfo(it.id.orEmpty(), it.name.orEmpty(), it.price) },
)
