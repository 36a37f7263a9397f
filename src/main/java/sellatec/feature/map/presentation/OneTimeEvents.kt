/*
 * Navigation events: open fueling with a session, a station and an optional point number, or the
 * disabled variant.
 */
package sellatec.feature.map.presentation

sealed class OneTimeEvents {
    data class NavigateFueling(
        val fuelSessionId: String,
        val stationId: String,
        val pointNumber: Int?
    ) : OneTimeEvents()

    data object NavigateFuelingDisabled : OneTimeEvents()
}
