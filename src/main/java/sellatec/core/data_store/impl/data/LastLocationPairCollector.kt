/*
 * Parses each comma-separated location string into a pair of doubles, emitting null when parsing
 * fails.
 */
package sellatec.core.data_store.impl.data

import kotlinx.coroutines.flow.FlowCollector

class LastLocationPairCollector(
    private val collector: FlowCollector<Pair<Double, Double>?>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Only the first two parts are read, so "1.5,2.5,9" gives (1.5, 2.5), while "1.5" fails on
        // parts[1].
        val parts = value.split(",")
        // A malformed or incomplete value is emitted as null
        val locationPair = try {
            val lat = parts[0].toDouble()
            val long = parts[1].toDouble()
            Pair(lat, long)
        } catch (e: Exception) {
            null
        }
        collector.emit(locationPair)
    }
}
