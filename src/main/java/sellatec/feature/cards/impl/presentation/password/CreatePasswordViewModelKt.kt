/*
 * Key under which CreatePasswordViewModel reads the card type argument.
 */
package sellatec.feature.cards.impl.presentation.password

internal const val CARD_TYPE = "cardType"
