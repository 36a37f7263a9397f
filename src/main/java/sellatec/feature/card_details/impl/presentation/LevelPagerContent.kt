package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/**
 * Page content for the level pager. Each composition copies the level at the pager's current page,
 * not at page it, into the view model's display state.
 */
class LevelPagerContent(
    private val viewModel: CardDetailsViewModel,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, it: Int) {
        viewModel.setPurchaseCount(pagerState.currentPage)
        val levels = viewModel.uiState.value.cardDetails!!.levels
        // This index must lie within levels, or the lookups below throw.
        val currentPage = viewModel.purchaseCount.value
        viewModel.cardNumberText.value = levels[currentPage].fuelRate.title
        viewModel.cardNameText.value = levels[currentPage].fuelRate.subtitle
        viewModel.cardValidityText.value = levels[currentPage].purchaseRate.title
        viewModel.cardCodeText.value = levels[currentPage].purchaseRate.subtitle
        viewModel.levelIndex.value = levels[currentPage].level
        viewModel.progress.value = levels[currentPage].fuelRate.value
        viewModel.ratio.value = levels[currentPage].purchaseRate.value
        LevelCardPage(
            it,
            viewModel,
            scope,
            sheetState
        )
    }
}
