/*
 * Describes a camera target: a latitude/longitude bounding box or one coordinate point.
 */
package sellatec.feature.map.presentation

sealed class MoveCameraType {
    data class Bound(
        val latMin: Double,
        val latMax: Double,
        val longMin: Double,
        val longMax: Double
    ) : MoveCameraType()

    data class Point(val latitude: Double, val longitude: Double) : MoveCameraType()
}
