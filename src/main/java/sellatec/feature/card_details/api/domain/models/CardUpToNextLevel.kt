/*
 * Holds the current and next level numbers with fuel and purchase amounts as strings; as a plain
 * class it has no copy or componentN functions.
 */
package sellatec.feature.card_details.api.domain.models

// Equality, hashing and text follow the level order, not the constructor order.
class CardUpToNextLevel(
    val fuelToNextLevel: String,
    val currentLevel: Int,
    val nextLevel: Int,
    val purchaseToNextLevel: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this is-check matches only this exact type.
        if (other !is CardUpToNextLevel) return false
        // The Int levels are compared first, so differing levels return before any string
        // comparison.
        if (currentLevel != other.currentLevel) return false
        if (nextLevel != other.nextLevel) return false
        if (fuelToNextLevel != other.fuelToNextLevel) return false
        if (purchaseToNextLevel != other.purchaseToNextLevel) return false
        return true
    }

    override fun hashCode(): Int {
        // The same four fields feed equals, so equal objects get equal hashes; Int overflow just
        // wraps.
        var result = currentLevel.hashCode()
        result = 31 * result + nextLevel.hashCode()
        result = 31 * result + fuelToNextLevel.hashCode()
        result = 31 * result + purchaseToNextLevel.hashCode()
        return result
    }

    /**
     * For example, levels 1 and 2 print as CardUpToNextLevel(currentLevel=1, nextLevel=2, ...).
     */
    override fun toString(): String =
        "CardUpToNextLevel(currentLevel=$currentLevel, nextLevel=$nextLevel, " +
            "fuelToNextLevel=$fuelToNextLevel, purchaseToNextLevel=$purchaseToNextLevel)"
}
