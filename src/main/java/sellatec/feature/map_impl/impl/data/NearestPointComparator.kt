package sellatec.feature.map_impl.impl.data

/**
 * Orders coordinate pairs by the distance in meters each one gets.
 */
class NearestPointComparator<T> : Comparator<Pair<Number, Number>> {
    override fun compare(a: Pair<Number, Number>, b: Pair<Number, Number>): Int {
        // Опорная точка не задана, поэтому расчет расстояния падает на проверке null
        return compareValues(
            distanceMeters(a, null!!),
            distanceMeters(b, null!!)
        )
    }
}
