/*
 * Describes one card; its temp password, client status, balance and level may be null.
 */
package sellatec.feature.cards.api.domain.models

data class Card(
    val id: String,
    val cardNumber: String,
    val tempPassword: Boolean?,
    val clientStatus: String?,
    val cardStatus: String,
    val balance: Long?,
    val cardLevel: Level?,
)
