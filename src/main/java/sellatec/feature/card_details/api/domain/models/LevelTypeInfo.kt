/*
 * Four level markers; the card details screen offers a gift entry only on CURRENT.
 */
package sellatec.feature.card_details.api.domain.models

enum class LevelTypeInfo { PREV, CURRENT, NEXT, FURTHER }
