package sellatec.core.common.domain.models

/** Returns the card type whose code equals [value], or null if there is none. */
fun findCardType(value: String?): CardType? = CardType.entries.find { it.code == value }
