/*
 * Carries two Int resource ids rather than text for callers.
 */
package sellatec.feature.card_details.api.domain.models

data class GetPointsUiData(
    val mainPointsDescriptionResId: Int,
    val bringFriendShareMessageResId: Int,
)
