/*
 * Bottom-sheet data: a list of progress scales and one caption.
 */
package sellatec.feature.main_card.api.domain.models

data class CardBottomSheet(
    val scales: List<ProgressScales>,
    val caption: String,
)
