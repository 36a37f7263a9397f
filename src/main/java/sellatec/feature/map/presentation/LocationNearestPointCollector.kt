/*
 * Accepts every emitted location, null included, and ignores each one.
 */
package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class LocationNearestPointCollector : FlowCollector<Pair<Double, Double>?> {
    override suspend fun emit(value: Pair<Double, Double>?) = Unit
}
