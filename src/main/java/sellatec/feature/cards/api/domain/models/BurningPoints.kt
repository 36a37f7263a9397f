/*
 * Keeps points, date and month for a short card number, all as strings.
 */
package sellatec.feature.cards.api.domain.models

data class BurningPoints(
    val shortCardNumber: String,
    val points: String,
    val date: String,
    val month: String
)
