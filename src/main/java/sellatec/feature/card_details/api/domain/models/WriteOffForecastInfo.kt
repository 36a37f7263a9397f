/*
 * Immutable value pairing a Long balance change with a date kept as an unparsed String.
 */
package sellatec.feature.card_details.api.domain.models

data class WriteOffForecastInfo(
    val balanceChange: Long,
    val date: String
)
