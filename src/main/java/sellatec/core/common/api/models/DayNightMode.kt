/*
 * Sealed, serializable set of three singleton modes, encoded polymorphically by their type names.
 */
package sellatec.core.common.api.models

import kotlinx.serialization.Serializable

@Serializable
sealed class DayNightMode {

    @Serializable
    data object Night: DayNightMode()

    @Serializable
    data object Day: DayNightMode()

    @Serializable
    data object System: DayNightMode()

}
