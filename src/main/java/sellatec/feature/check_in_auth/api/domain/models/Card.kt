/*
 * Models a card with its id, number, status strings, a nullable balance defaulting to 0, and an
 * optional level and gift description.
 */
package sellatec.feature.check_in_auth.api.domain.models

data class Card(
    val id: String,
    val cardNumber: String,
    val tempPassword: Boolean? = false,
    val clientStatus: String? = null,
    val cardStatus: String,
    val balance: Long? = 0,
    val cardLevel: Level? = null,
    val giftDescription: CardGiftDescription? = null
)
