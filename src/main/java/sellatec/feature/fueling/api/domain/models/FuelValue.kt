/*
 * Pairs a display label with the whole-number amount it stands for.
 */
package sellatec.feature.fueling.api.domain.models

class FuelValue(
    val label: String,
    val amount: Int,
)
