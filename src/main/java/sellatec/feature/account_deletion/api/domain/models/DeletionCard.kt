/*
 * Card row shown before deletion: its number, balance and level icon resource.
 */
package sellatec.feature.account_deletion.api.domain.models

data class DeletionCard(
    val cardNumber: String,
    val balance: Long,
    val levelStatusCardImage: Int
)
