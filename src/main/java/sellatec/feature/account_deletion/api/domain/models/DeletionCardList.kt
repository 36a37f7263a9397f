/*
 * Wraps the cards listed for account deletion in one mutable list.
 */
package sellatec.feature.account_deletion.api.domain.models

data class DeletionCardList(
    val cards: ArrayList<DeletionCard>
)
