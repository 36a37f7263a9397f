/*
 * Holds a discount's percent, text and type, all as strings.
 */
package sellatec.feature.card_details.api.domain.models

data class Discount(
    val percent: String,
    val text: String,
    val type: String,
)
