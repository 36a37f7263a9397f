/*
 * Shows a rating bottom sheet on the main screen, backed by a Hilt view model. Two effects run
 * alongside it: one runs the view model's unrated check on start and on each updateFlow emission,
 * and the other ends the work whenever the view model emits a newer timestamp. The sheet is
 * composed only while the state is Success with isNavigate set. Its content can navigate to
 * transactions or to a rating, or close the sheet and end the work.
 */
package sellatec.feature.rating.impl.presentation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.presentation.theme.sheetBackground
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RatingOnMainSnippet(
    viewModel: RatingOnMainViewModel = hiltViewModel<RatingOnMainViewModel>(),
    checkUnrated: Boolean,
    updateFlow: Flow<Unit>,
    onEndOfWork: () -> Unit,
    navigationTransactions: () -> Unit,
    navigationRating: (Int) -> Unit
) {

    val uiState = remember { viewModel.uiState }

    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val isDark = isSystemInDarkTheme()
    val color = MaterialTheme.colors.sheetBackground
    // Holds the newest timestamp already handled, starting at zero. For example, timestamps 5, 5,
    // 7 pass the filter as 5 (5 > 0), then skip the second 5 (5 > 5 fails), then pass 7 (7 > 5),
    // so onEndOfWork runs twice.
    val stamper = remember { mutableLongStateOf(0L) }

    // Keyed on checkUnrated, so a change cancels this collector and restarts it with the new
    // value. An allowed check runs at once; then each updateFlow emission either asks for an
    // unrated check or ends the work at once.
    LaunchedEffect(checkUnrated) {
        // Only this first check is moved to the IO dispatcher, and the collector below does not
        // start until it returns.
        if (checkUnrated) withContext(viewModel.dispatchers.ioDispatcher) { viewModel.checkUnrated() }
        updateFlow.collect {
            if (checkUnrated) {
                // Later checks run on the effect's own context, not on ioDispatcher.
                viewModel.checkUnrated()
            } else {
                onEndOfWork()
            }
        }
    }

    // Only timestamps newer than the last handled one end the work
    LaunchedEffect(Unit) {
        viewModel.timestamps.filter { it > stamper.value }.collect { value ->
            stamper.value = value
            onEndOfWork()
        }
    }

    // Both conditions must hold, so clearing isNavigate through setNavigate(false) takes the sheet
    // out of composition on the next recomposition.
    if (uiState.value.status == RatingOnMainViewModel.UiData.Status.Success && uiState.value.isNavigate)
        ModalBottomSheet(
            // Closing the sheet on main stores the operation as closed there, so it is not offered again.
            onDismissRequest = RatingOnMainActionLambda(0, viewModel, onEndOfWork),
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = color,
            dragHandle = { },
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDark,
                isAppearanceLightNavigationBars = !isDark
            )
        ) {
            // A null item is dropped, so navigationRating gets a rating only from a present item.
            // onClose launches the hide animation without waiting, clears isNavigate and ends the
            // work.
            RatingOnMainBottomSheet(
                model = viewModel,
                navigationTransactions = navigationTransactions,
                navigationRating = { item -> item?.let { navigationRating(it.rating) } },
                onClose = {
                    scope.launch { sheetState.hide() }
                    viewModel.setNavigate(false)
                    onEndOfWork()
                },
            )
        }
}
