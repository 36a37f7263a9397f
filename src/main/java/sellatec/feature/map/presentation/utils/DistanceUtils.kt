package sellatec.feature.map.presentation.utils

import sellatec.feature.map.presentation.PointData
import sellatec.feature.map_impl.impl.data.distanceMeters

// Расчет ближайшей точки по списку

fun List<PointData>.findNearestPoint(
    point: Pair<Double, Double>
): PointData? =
    minByOrNull { pointData ->
        distanceMeters(point, pointData.latitude to pointData.longitude)
    }
