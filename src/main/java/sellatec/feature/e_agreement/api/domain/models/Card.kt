/*
 * One card row; cardNumber also keys refuse-list items, so it must be unique.
 */
package sellatec.feature.e_agreement.api.domain.models

data class Card(
    val cardNumber: String,
    val balance: Long,
    val levelStatusCardImage: Int,
)
