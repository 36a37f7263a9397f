/*
 * Same fields as BonusInfo plus a BonusTypeInfo value.
 */
package sellatec.feature.card_details.api.domain.models

data class ExtraInfo(
    val level: Int,
    val bonus: String,
    val requirement: String,
    val type: BonusTypeInfo,
)
