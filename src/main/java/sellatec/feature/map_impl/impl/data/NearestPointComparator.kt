package sellatec.feature.map_impl.impl.data

/**
 * Orders coordinate pairs by the distance in meters each one gets from [point], nearest first.
 */
class NearestPointComparator<T>(private val point: Pair<Number, Number>) : Comparator<Pair<Number, Number>> {
    override fun compare(a: Pair<Number, Number>, b: Pair<Number, Number>): Int {
        return compareValues(
            distanceMeters(a, point),
            distanceMeters(b, point)
        )
    }
}
