package sellatec.feature.main_card.api.domain.models

/**
 * statusText and statusColor are both nullable. scales uses the same ProgressScales type as
 * CardBottomSheet.
 */
data class ProgressBars(
    val levelText: String,
    val statusText: String?,
    val statusColor: Long?,
    val scales: List<ProgressScales>,
)
