/*
 * Pairs a fill scale with text for the remaining amount.
 */
package sellatec.feature.main_card.api.domain.models

data class PurchaseRate(
    val remainingToNextLevel: String,
    val scale: Float
) {
    /**
     * Hashes the same two fields the generated equals compares, so equal values hash alike.
     */
    override fun hashCode(): Int = scale.hashCode() * 31 + remainingToNextLevel.hashCode()

    override fun toString(): String = "PurchaseRate(scale=$scale, remainingToNextLevel=$remainingToNextLevel)"
}
