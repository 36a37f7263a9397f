/*
 * Holds a station's name and address, built together with a map point type.
 */
package sellatec.feature.fueling.api.domain.models

import sellatec.core.common.domain.models.MapPointType

class StationInfo(
    val name: String,
    val address: String,
    type: MapPointType
)
