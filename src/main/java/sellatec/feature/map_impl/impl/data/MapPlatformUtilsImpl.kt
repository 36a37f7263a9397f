/*
 * Computes the great-circle distance in meters between two latitude/longitude pairs given in
 * degrees.
 */
package sellatec.feature.map_impl.impl.data

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

// Расстояние в метрах между двумя координатами по формуле гаверсинусов
fun distanceMeters(
    pair: Pair<Number, Number>,
    point: Pair<Number, Number>
): Double {
    // LatLng clamps latitude to ±90 and wraps longitude into range before any of the math runs.
    val a = LatLng(
        pair.first.toDouble(),
        pair.second.toDouble()
    )

    val b = LatLng(
        point.first.toDouble(),
        point.second.toDouble()
    )

    val r = 6371009.0

    val lat1 = Math.toRadians(a.latitude)
    val lng1 = Math.toRadians(a.longitude)
    val lat2 = Math.toRadians(b.latitude)
    val lng2 = Math.toRadians(b.longitude)
    val dLat = lat1 - lat2
    val dLng = lng1 - lng2
    val sinDLat = sin(dLat / 2)
    val sinDLng = sin(dLng / 2)

    val h = sinDLat * sinDLat + cos(lat2) * (cos(lat1) * (sinDLng * sinDLng))
    val c = 2 * asin(sqrt(h))

    // With r as Earth's mean radius, (0,0) to (0,1) gives h ≈ 7.615e-5, c ≈ 0.017453 and about
    // 111,195 m.
    return r * c
}
