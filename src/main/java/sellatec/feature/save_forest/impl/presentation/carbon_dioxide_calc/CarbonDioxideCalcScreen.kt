/*
 * Shows a toolbar and, below it, a spinner or an error view chosen by the status in the view
 * model's uiState. A status of Success also hands its link to routeLink. The retry action on
 * either error view calls model.refresh().
 */
package sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.filter
import sellatec.core.common.presentation.NetworkError
import sellatec.core.common.presentation.ServiceError
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

@Composable
fun CarbonDioxideCalcScreen(
    routeBack: () -> Unit,
    routeLink: (String) -> Unit,
    model: CarbonDioxideCalcViewModel = hiltViewModel()
) {

    val colors = MaterialTheme.colors
    // remember captures the uiState object once, and each read of value (in the when and in
    // snapshotFlow) picks up the current status.
    val uiState = remember { model.uiState }

    // Opens the link as soon as the status turns to Success
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this collector once per entry into composition. snapshotFlow
        // skips a status equal to the previous one, so routeLink fires again only for a new,
        // unequal Success.
        snapshotFlow {
            uiState.value.status
        }.filter {
            it is UiData.Status.Success
        }.collect {
            // This re-reads the status instead of using the collected value. The cast relies on
            // the status still being Success at this point.
            routeLink.invoke(
                (uiState.value.status as UiData.Status.Success).link
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor(colors)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ToolbarTitleOnly(
            title = stringResource(R.string.save_forest_titles_main),
            onNavigationIconClick = routeBack
        )

        when (uiState.value.status) {
            // Success keeps showing the spinner because the screen's only job then is handing off
            // the link.
            UiData.Status.Loading,
            is UiData.Status.Success -> Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                RefreshSpinner()
            }

            // Both failures retry the whole load.
            UiData.Status.NetworkError -> NetworkError(
                onRetry = {
                    model.refresh()
                }
            )

            is UiData.Status.ServiceError -> ServiceError(
                onRetry = {
                    model.refresh()
                }
            )
        }
    }
}
