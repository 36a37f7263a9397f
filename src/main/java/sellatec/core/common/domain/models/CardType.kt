package sellatec.core.common.domain.models

/** The kind of card being added, as the "cardType" route argument codes it; the other names are the callers' names for the same two kinds. */
enum class CardType(val code: String) {
    PHYSICAL("physic"), VIRTUAL("virtual");

    companion object {
        val PLASTIC_CARD = PHYSICAL
        val IMAGINE = PHYSICAL
        val VIRTUAL_CARD = VIRTUAL
        val PLUSPLUS = VIRTUAL
    }
}

/** Returns the card type whose code equals [value], or null if there is none. */
fun String?.findCardType(): CardType? = CardType.entries.find { it.code == this }
