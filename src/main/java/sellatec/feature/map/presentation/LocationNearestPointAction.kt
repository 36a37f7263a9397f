/*
 * Holds a run function that returns immediately without doing any work.
 */
package sellatec.feature.map.presentation

internal class LocationNearestPointAction {
    suspend fun run() = Unit
}
