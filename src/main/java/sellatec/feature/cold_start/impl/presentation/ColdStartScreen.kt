/*
 * Shows the cold-start screen and decides where to go next. While first initialization is loading
 * or has succeeded it shows a spinner. On a service or network error it shows a retry view, and an
 * alert dialog can sit above either. On first composition it sets dark or light system bars from
 * the stored day/night mode. It then watches the view model's state and opens onboarding or main
 * once init succeeds with no alert pending. The view model supplies the state and the retry and
 * dismiss actions.
 */
package sellatec.feature.cold_start.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.filter
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.theme.PrimarySystemBarColor
import sellatec.core.common.presentation.theme.SecondarySystemBarColor
import sellatec.core.common.presentation.theme.refreshIndicatorColor
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.utils.setSystemBarsColors

@Composable
internal fun ColdStartScreen(
    navigationMain: () -> Unit,
    navigationOnBoarding: () -> Unit,
    model: ColdStartViewModel = hiltViewModel(),
) {
    val colors = MaterialTheme.colors
    val darkTheme = isSystemInDarkTheme()
    // remember keeps the same state holder across recompositions, while reads of state.value still
    // track its changes.
    val state = remember { model.uiStateView }
    val context = LocalContext.current

    // Keyed on Unit, this runs once per entry into composition, so the bar colors are set once and
    // a single collector lives as long as the screen does.
    LaunchedEffect(Unit) {
        // The mode is read only once here, e.g. System with a dark system theme gives isDark true.
        val isDark = when (model.dayNightModeView.value) {
            DayNightMode.Day -> false
            DayNightMode.Night -> true
            DayNightMode.System -> darkTheme
        }

        setSystemBarsColors(
            context,
            isDark,
            PrimarySystemBarColor.toArgb(),
            SecondarySystemBarColor.toArgb(),
            PrimarySystemBarColor.toArgb(),
            SecondarySystemBarColor.toArgb()
        )

        // Navigate once the first init succeeded and no alert is pending
        snapshotFlow { state.value.firstInitStatus to state.value.alertMessage }
            .filter { (firstInitStatus, alertMessage) ->
                firstInitStatus is UiData.FirstInitStatus.Success
                        && alertMessage == null
            }
            .collect {
                // The onboarding flag is read when the filtered pair emits and is not part of what
                // the flow watches.
                if (state.value.onBoardingRequire) {
                    navigationOnBoarding()
                } else {
                    navigationMain()
                }
            }
    }

    Box(Modifier.fillMaxSize().background(screenBackground(colors), RectangleShape)) {
        when (state.value.firstInitStatus) {
            // Success also shows the spinner, so the screen still looks like it is loading until
            // navigation replaces it.
            UiData.FirstInitStatus.Loading,
            UiData.FirstInitStatus.Success,
            -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    RefreshSpinner(color = refreshIndicatorColor(colors))
                }
            }

            UiData.FirstInitStatus.ServiceError -> {
                sellatec.core.common.presentation.ServiceError(
                    onRetry = model::firstInitRefresh
                )
            }

            UiData.FirstInitStatus.NetworkError -> {
                sellatec.core.common.presentation.NetworkError(
                    onRetry = model::firstInitRefresh
                )
            }
        }

        // Placed after the status content, so it draws above it; hiding the alert can let the
        // navigation filter pass.
        sellatec.core.common.presentation.InfoDialog(
            content = state.value.alertMessage,
            dismiss = model::hideAlert
        )
    }
}
