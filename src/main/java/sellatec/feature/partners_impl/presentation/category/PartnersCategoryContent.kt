/*
 * Shows a category screen: a toolbar with the title, then a pull-to-refresh box whose content
 * follows uiState's status. Error shows a network error with retry wired to viewModel.refresh, and
 * Loading shows a spinner. Success shows a lazy list: an optional tappable header row that opens
 * the category sheet, then either one row per offer or a single empty-state row. The sheet is
 * opened from a coroutine in the caller's scope, and the refresh indicator is layered over
 * everything at the top centre.
 */
package sellatec.feature.partners_impl.presentation.category

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.NetworkError
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.swiperefresh.PullRefreshIndicator
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly

/**
 * Category body: the subcategory header opens the sheet, then the category's offers or the empty state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PartnersCategoryContent(
    navigationBack: () -> Unit,
    pullRefreshState: PullRefreshState,
    uiState: State<PartnersCategoryViewModel.UiData>,
    colors: Colors,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: PartnersCategoryViewModel,
    navigationCategory: (String, String) -> Unit,
    navigationDetails: (String, String) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        ToolbarTitleOnly(uiState.value.title, onNavigationIconClick = navigationBack)
        Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState), contentAlignment = Alignment.Center) {
            // Binding the status to a val lets the Success branch read subcategories and offers
            // through the smart cast.
            when (val status = uiState.value.status) {
                PartnersCategoryViewModel.UiData.Status.Error -> NetworkError(onRetry = viewModel::refresh)
                PartnersCategoryViewModel.UiData.Status.Loading -> RefreshSpinner()
                is PartnersCategoryViewModel.UiData.Status.Success -> LazyColumn(Modifier.fillMaxSize()) {
                    // The header row exists only when there are subcategories; with none, the list
                    // starts directly with the offers or the empty row.
                    if (status.subcategories.isNotEmpty()) item {
                        // The whole header row is the tap target, and the sheet is shown from a
                        // coroutine launched in the passed scope, not during composition.
                        Box(Modifier.clickableNonIndication { scope.launch { showCategorySheet(sheetState) } }) {
                            with(CategoryStateItem(colors, 1)) { Content() }
                        }
                    }
                    // Offer rows get their index plus the whole offers list, so each row looks up
                    // its own item.
                    if (status.offers.isEmpty()) item { with(CategoryStateItem(colors, 0)) { Content() } }
                    else items(status.offers.size) { PartnersOfferItemContent(it, status.offers, viewModel, navigationDetails) }
                }
            }
            // Declared last in the Box, so it draws above whichever status content is shown.
            PullRefreshIndicator(false, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}
