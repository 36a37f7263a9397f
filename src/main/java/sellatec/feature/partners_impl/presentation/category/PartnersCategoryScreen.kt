/*
 * Composes the partners category screen as a modal bottom sheet listing categories around the main
 * category content. Both read the same uiState from the view model. The sheet state and coroutine
 * scope are handed to the content, and pull-to-refresh runs a refresh action built from the view
 * model.
 */
package sellatec.feature.partners_impl.presentation.category

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.theme.scrim

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PartnersCategoryScreen(
	navigationBack: () -> Unit,
	navigationCategory: (categoryId: String, categoryName: String) -> Unit,
	navigationDetails: (partnerId: String, partnerName: String) -> Unit,
	model: PartnersCategoryViewModel = hiltViewModel()
) {
	val scope   = rememberCoroutineScope()
	val colors  = MaterialTheme.colors

	// Remembered without keys, so uiState is read from the model on first composition and then
	// reused on every recomposition.
	val state =
		remember {
			model.uiState
		}

	// Keyed on model, so the action is rebuilt only when a different view model instance arrives.
	val refreshAction =
		remember(model) {
			PartnersCategoryRefreshAction(model)
		}

	// refreshing is fixed at false, so the indicator is not bound to any loading flag here.
	val pullRefreshState =
		rememberPullRefreshState(
			refreshing = false,
			onRefresh  = refreshAction
		)

	// Starts hidden, and this same state object goes to both the layout and the content, so they
	// share one visibility state.
	val sheetState =
		rememberModalBottomSheetState(
			initialValue = ModalBottomSheetValue.Hidden
		)

	ModalBottomSheetLayout(
		modifier               = Modifier
			.fillMaxSize(1f),
		sheetState             = sheetState,
		sheetShape             = RoundedCornerShape(12.dp, 12.dp),
		scrimColor             = MaterialTheme.colors.scrim,
		sheetContent           = {
			with(CategorySheetLayout(
				uiState           = state,
				clickCategoryItem = navigationCategory
			)) { Layout() }
		},
		content                = {
			PartnersCategoryContent(
				navigationBack = navigationBack,
				pullRefreshState = pullRefreshState,
				uiState = state,
				colors = colors,
				scope = scope,
				sheetState = sheetState,
				viewModel = model,
				navigationCategory = navigationCategory,
				navigationDetails = navigationDetails
			)
		}
	)
}
