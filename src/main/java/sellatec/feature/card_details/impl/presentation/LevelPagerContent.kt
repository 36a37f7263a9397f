/*
 * Renders one level page of a pager and tells the view model which level is selected.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

internal class LevelPagerContent(
    private val viewModel: CardDetailsViewModel,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, it: Int) {
        // Runs on each composition of any page and passes the pager's current page, not this
        // page's index it.
        viewModel.selectLevel(pagerState.currentPage)
        LevelCardPage(
            it,
            viewModel,
            scope,
            sheetState
        )
    }
}
