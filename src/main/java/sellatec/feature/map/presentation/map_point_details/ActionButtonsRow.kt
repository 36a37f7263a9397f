/*
 * Renders the bottom action bar of a map point's details: a favorite toggle, a route button and a
 * fueling button, drawn under a gradient fade and padded above the navigation bar. FuelingButton
 * drives an ActionButtonsViewModel in stages: once enabled it requests a fuel session, a
 * successful session triggers a station config request, and a successful config passes the session
 * id up through onSuccess. ActionButtons keeps that id in local state and forwards it to
 * onClickFuelingButton once fueling is enabled, so fueling can open without a tap. When the button
 * leaves composition, it resets the view model's shared state.
 */
package sellatec.feature.map.presentation.map_point_details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.panelBackground
import ru.telnotro.lukoilmobileapp.R

@Composable
fun ActionButtons(
    modifier: Modifier = Modifier,
    stationId: String,
    isFavorite: Boolean,
    isEnabled: Boolean,
    isFuelingEnabled: Boolean,
    onClickFavoriteButton: () -> Unit,
    onClickShowRouteButton: () -> Unit,
    onUnavailableFueling: () -> Unit,
    onClickFuelingButton: (String) -> Unit
) {
    // Added to the row's bottom padding so the buttons sit above the system navigation bar rather
    // than under it.
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Null until FuelingButton reports a successful config through onSuccess; it is remembered, so
    // it survives recomposition but not removal of this composable.
    var stationFuelSessionId: String? by remember { mutableStateOf(null) }

    // Opens fueling once it is allowed and a session id has been received
    LaunchedEffect(isFuelingEnabled, stationFuelSessionId) {
        if (isFuelingEnabled) {
            // Null and empty ids are both skipped. Because the effect is keyed on both values, a
            // later id or a later switch to enabled still triggers the call.
            if (!stationFuelSessionId.isNullOrEmpty()) {
                onClickFuelingButton(stationFuelSessionId!!)
            }
        }
    }

    val density = LocalDensity.current
    val uiColors = MaterialTheme.colors
    // Border width of 2 physical pixels
    val borderWidth = with(density) { 2f.toDp() }

    Column(modifier = modifier) {
        // The gradient ends at 100 px, but the spacer is 40 dp tall. At density 2 that is 80 px,
        // so the fade reaches only 80% of the way to the panel color. At density 3 (120 px), the
        // last 20 px are solid panel color.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, uiColors.panelBackground),
                        startY = 0f,
                        endY = 100f
                    )
                )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(uiColors.panelBackground)
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp + bottomInset),
        ) {
            // Favorite toggle. The icon switches to the filled drawable while isFavorite is true.
            Box(
                modifier = Modifier
                    .border(borderWidth, uiColors.accentColor, RoundedCornerShape(16.dp))
                    .clickableNonIndication { onClickFavoriteButton() }
                    .padding(10.dp)
            ) {
                Icon(
                    painter = painterResource(
                        if (isFavorite) R.drawable.ic_favorites_2_fill else R.drawable.ic_favorites_2
                    ),
                    tint = uiColors.accentColor,
                    contentDescription = null,
                )
            }
            Spacer(Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .border(borderWidth, uiColors.accentColor, RoundedCornerShape(16.dp))
                    .clickableNonIndication { onClickShowRouteButton() }
                    .padding(10.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_navigation_route),
                    tint = uiColors.accentColor,
                    contentDescription = null,
                )
            }
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives this button all the width left after the two icon buttons and
            // spacers. onSuccess only stores the id, and the LaunchedEffect above decides when to
            // open fueling.
            FuelingButton(
                enabled = isEnabled,
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp),
                stationId = stationId,
                onUnavailableFueling = onUnavailableFueling,
                onSuccess = {
                    stationFuelSessionId = it
                },
                onClickFuelingButton = onClickFuelingButton
            )
        }
    }
}

@Composable
fun FuelingButton(
    modifier: Modifier = Modifier,
    stationId: String,
    enabled: Boolean,
    onClickFuelingButton: (String) -> Unit,
    onSuccess: (String) -> Unit,
    onUnavailableFueling: () -> Unit,
    viewModel: ActionButtonsViewModel = hiltViewModel(),
) {
    // The state holders are remembered once. Reading them through delegation gets the current
    // value and subscribes this composable to changes.
    val buttonState by remember { viewModel.uiState }
    val configState by remember { viewModel.configState }

    // The view model from hiltViewModel is scoped to the owner, not to this button, so its fields
    // are reset on dispose. A later composition then starts from idle, not loading, with no
    // session id.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.isLoadingMutable.value = false
            viewModel.fuelSessionIdMutable.value = ""
            viewModel.uiStateMutable.value = ActionButtonsViewModel.UiState()
            viewModel.configStateMutable.value = ActionButtonsViewModel.UiConfigState()
        }
    }

    LaunchedEffect(Unit) {
        // Each distinct change of configState is emitted. Network and service errors report
        // fueling as unavailable, Success passes the current session id up, and any other status
        // is ignored.
        snapshotFlow { configState }.collect {
            if (configState.status == ActionButtonsViewModel.UiConfigState.Status.NetworkError || configState.status == ActionButtonsViewModel.UiConfigState.Status.ServiceError) {
                onUnavailableFueling()
            } else if (configState.status == ActionButtonsViewModel.UiConfigState.Status.Success) {
                onSuccess(viewModel.fuelSessionId.value)
            }
        }
    }

    // Reruns whenever enabled changes. Only a change to true requests a session, and a change to
    // false does not cancel anything.
    LaunchedEffect(enabled) {
        if (enabled) {
            viewModel.getFuelSession()
        }
    }

    // After a successful session, the config is requested and uiState is set back to Idle. That
    // change restarts this effect with a non-Success status, so the config request is made only
    // once per success.
    LaunchedEffect(buttonState.status) {
        if (buttonState.status == ActionButtonsViewModel.UiState.Status.Success) {
            viewModel.getStationConfig(stationId)
            viewModel.uiStateMutable.value = ActionButtonsViewModel.UiState(
                ActionButtonsViewModel.UiState.Status.Idle, false, "", "", "", 0
            )
        }
    }

    // The button is active only when fueling is enabled and the config succeeded. A tap passes the
    // session id held at that moment.
    fillButton(
        text = stringResource(id = R.string.bottom_refuel),
        isLoading = viewModel.isLoading.value,
        enabled = enabled && configState.isSuccessFull,
        modifier = modifier,
        onClick = { onClickFuelingButton(viewModel.fuelSessionId.value) }
    )
}
