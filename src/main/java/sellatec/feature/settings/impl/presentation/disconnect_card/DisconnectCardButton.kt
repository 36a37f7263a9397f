/*
 * Shows a bottom sheet that asks the user to confirm disconnecting a card, then shows either the
 * prompt or an error. DisconnectCardBottomSheet gets a view model for the given card number and
 * collects its uiState. It passes the card number and disconnect state to DisconnectCardButton,
 * which draws the content for that state. Confirming calls the view model's disconnectCard, and
 * the result comes back as a new disconnectState. Cancel, and a false show, go through dismiss,
 * which runs the hide animation before calling onDismissRequest.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.buttons.strokeButton as StrokeButton
import sellatec.core.common.presentation.painterResource
import sellatec.core.common.presentation.theme.defaultPadding
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.theme.sheetScrim
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.feature.settings.impl.presentation.disconnect_card.DisconnectCardViewModel.DisconnectState
import ru.telnotro.lukoilmobileapp.R

/**
 * The view model is keyed by cardNumber, so a different card number gets its own instance instead
 * of reusing the last card's state. The factory callback receives the same card number.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DisconnectCardBottomSheet(
    cardNumber: String?,
    show: Boolean,
    onDismissRequest: () -> Unit,
    onDisconnectSuccess: () -> Unit,
    viewModel: DisconnectCardViewModel = hiltViewModel<DisconnectCardViewModel, DisconnectCardViewModel.ViewModelFactory>(
        key = cardNumber, creationCallback = DisconnectCardFactoryFunction(cardNumber)
    )
) {
    // This scope belongs to the composition, so a hide animation started from dismiss is cancelled
    // if this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val isDark = isSystemInDarkTheme()
    val colors = MaterialTheme.colors
    // With skipPartiallyExpanded set, the sheet opens straight to fully expanded and hide() goes
    // straight to hidden, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // UiData() is shown until the view model's flow emits its first value.
    val uiState by viewModel.uiState.collectAsState(UiData())

    // Notify the caller once the card has been disconnected
    LaunchedEffect(Unit) {
        // snapshotFlow only emits when disconnectState changes to a value that is not equal to the
        // last one. Staying in Success therefore calls onDisconnectSuccess once, not on every
        // recomposition.
        snapshotFlow { uiState.disconnectState }
            .filter { it is DisconnectState.Success }
            .onEach { onDisconnectSuccess() }
            .collect()
    }

    // The remember keys include show so the lambda is rebuilt when it changes. After the hide
    // animation finishes or is cancelled, the caller is notified only if the sheet is no longer visible.
    val dismiss: () -> Unit = remember(coroutineScope, sheetState, show, onDismissRequest) {
        {
            // invokeOnCompletion runs when the hide job finishes normally and also when it is
            // cancelled, which is why it checks isVisible.
            coroutineScope.launch { sheetState.hide() }
                .invokeOnCompletion { if (!sheetState.isVisible) onDismissRequest() }
        }
    }

    // Hide the sheet when it is no longer requested
    LaunchedEffect(show) { if (!show) dismiss() }

    // Swiping, tapping the scrim or pressing back calls the caller's onDismissRequest directly,
    // not dismiss. The empty dragHandle removes the handle. Status and navigation bar icons are
    // set to light only outside dark theme.
    if (show) ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = defaultPadding, topEnd = defaultPadding),
        containerColor = colors.sheetBackground,
        scrimColor = colors.sheetScrim,
        dragHandle = {},
        properties = ModalBottomSheetProperties(
            isAppearanceLightStatusBars = !isDark,
            isAppearanceLightNavigationBars = !isDark
        ),
    ) {
        // Cancel and the error screen's continue button both use dismiss, so the sheet animates
        // closed before the caller is told.
        DisconnectCardButton(
            cardNumber = uiState.cardNumber,
            state = uiState.disconnectState,
            cancelButtonClick = dismiss,
            confirmButtonClick = viewModel::disconnectCard
        )
    }
}

/**
 * Draws the sheet content and holds no state, so the passed state alone picks the layout. Error
 * gets an error image, a message and one button. Idle, Loading and Success share the confirmation
 * layout. This composable does nothing itself on Success, so closing the sheet after a disconnect
 * is left to the caller.
 */
@Composable
fun DisconnectCardButton(
    cardNumber: String,
    state: DisconnectState,
    cancelButtonClick: () -> Unit,
    confirmButtonClick: () -> Unit
) {
    val colors = MaterialTheme.colors
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(24.dp))
        when(state) {
            is DisconnectState.Error -> {
                // The picture is sized to 45% of the column's width, and its height follows from
                // the image itself.
                Image(
                    modifier = Modifier.fillMaxWidth(0.45f),
                    painter = painterResource(id = R.drawable.ic_fueling_error),
                    contentDescription = null
                )
                Spacer(Modifier.height(24.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = stringResource(id = R.string.settings_titles_delete_card_error_title),
                    style = TextStyle(
                        color = colors.textPrimary,
                        fontWeight = FontWeight(600),
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                    )
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = stringResource(id = R.string.settings_titles_delete_card_error_message),
                    style = TextStyle(
                        color = colors.textSecondary,
                        fontWeight = FontWeight(400),
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(Modifier.height(48.dp))
                // The error screen's only button is wired to cancelButtonClick. Continuing after
                // an error therefore closes the sheet and does not retry the disconnect.
                FillButton(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = stringResource(id = R.string.settings_buttons_delete_card_error_continue),
                    shape = RoundedCornerShape(16.dp),
                    onClick = cancelButtonClick
                )
            }
            // Loading and Success keep the prompt on screen, but both buttons are disabled below,
            // so the layout stays the same while the request runs.
            DisconnectState.Idle, DisconnectState.Loading, DisconnectState.Success -> {
                Image(
                    modifier = Modifier.fillMaxWidth(0.45f),
                    painter = painterResource(id = R.drawable.ic_no_card_auth),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.height(24.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = stringResource(id = R.string.settings_titles_delete_card),
                    style = TextStyle(
                        color = colors.textPrimary,
                        fontWeight = FontWeight(600),
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                    )
                )
                Spacer(Modifier.height(12.dp))
                // cardNumber is passed as a format argument to the confirmation string, so the
                // message names the card being disconnected.
                Text(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = stringResource(id = R.string.settings_titles_delete_card_confirm, cardNumber),
                    style = TextStyle(
                        color = colors.textSecondary,
                        fontWeight = FontWeight(400),
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(Modifier.height(48.dp))
                // Both buttons are enabled only in Idle. During Loading or after Success they
                // cannot be pressed, so disconnectCard cannot be sent again from this screen.
                StrokeButton(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = stringResource(id = R.string.cancel_1),
                    shape = RoundedCornerShape(16.dp),
                    enabled = state is DisconnectState.Idle,
                    onClick = cancelButtonClick
                )
                Spacer(Modifier.height(16.dp))
                // confirmButtonClick is only called here. Nothing changes locally on the click;
                // the screen changes only once the view model publishes a new state.
                FillButton(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = stringResource(id = R.string.confirm),
                    shape = RoundedCornerShape(16.dp),
                    enabled = state is DisconnectState.Idle,
                    onClick = confirmButtonClick,
                )
            }
        }
        // Bottom spacing is the same in both layouts, so the sheet always ends 32 dp below the
        // last button.
        Spacer(Modifier.height(32.dp))
    }
}
