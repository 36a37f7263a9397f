/*
 * Pairs an optional PetrolStationUiData with the PointData list that the station map draws.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.map

import sellatec.feature.map.presentation.PointData
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData

data class PromoStationsUiData(
    val petrolStationUiData: PetrolStationUiData?,
    val points: List<PointData>
)
