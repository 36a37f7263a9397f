/*
 * Main bonus texts for a level; the fuel condition and fuel bonus may be null.
 */
package sellatec.feature.dictionary.api.domain.models

data class Bonuses(
    val title: String,
    val fuelCondition: String?,
    val fuelBonus: String?,
    val purchaseCondition: String,
    val purchaseBonus: String
)
