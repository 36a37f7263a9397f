/*
 * Closed set of three bonus kinds, ordered as declared.
 */
package sellatec.feature.card_details.api.domain.models

enum class BonusTypeInfo { REPOST, BRING_FRIEND, STATION_RATING }
