/*
 * Shows a confirmation screen for unbinding a card and reacts to two view-model states, `uiState`
 * and `cardConnectState`, on every recomposition. The button sets `isActive`, which opens a bottom
 * sheet holding `UnbindSheetContent`. When `uiState` reaches Success, an effect calls
 * `cardConnect` and switches loading on. The card-connect outcome then leads to the main screen,
 * card auth, card activation or an error popup. The loading stub is composed last, after the whole
 * layout, whenever `isLoading` is set.
 */
package sellatec.feature.cards.impl.presentation.unbind

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.core.common.presentation.bottomsheet.loadingStub
import ru.telnotro.lukoilmobileapp.R

/**
 * The opt-in is required because `ModalBottomSheet` and `rememberModalBottomSheetState` are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun UnbindCardScreen(
    navigationBack: () -> Unit,
    navigationAuthCard: () -> Unit,
    navigationActivateCard: (cardId: String, phone: String, password: String, cardNumber: String) -> Unit,
    navigationToMain: () -> Unit,
    viewModel: UnbindViewModel = hiltViewModel()
) {
    // Read once per composition and used only for the sheet's system-bar appearance: the bars get
    // light styling when the theme is not dark.
    val isDark = isSystemInDarkTheme()
    // These are the Material (not Material3) theme colors; `screenBackground`, `textPrimary`,
    // `textSecondary` and `sheetBackground` are read from them as extension properties.
    val colors = MaterialTheme.colors
    val scroll = rememberScrollState()
    val scope = rememberCoroutineScope()
    // With `skipPartiallyExpanded` set to true, the sheet opens straight to fully expanded and
    // never stops halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The holder is remembered once, and the `by` delegate reads its current value on each access,
    // so status changes still drive recomposition.
    val state by remember { viewModel.uiState }
    val cardConnectState by remember { viewModel.cardConnectState }

    // This branch is re-evaluated on every recomposition, so an error popup stays on screen for as
    // long as the status keeps its error value.
    when (state.status) {
        UnbindViewModel.UiState.Status.Idle -> Unit
        UnbindViewModel.UiState.Status.Success -> {
            // Keyed on status, this effect runs once when Success is entered, not on later
            // recompositions. It starts the card connect and shows loading until the card-connect
            // branch clears it.
            LaunchedEffect(state.status) {
                viewModel.cardConnect()
                viewModel.setLoading(true)
            }
        }

        UnbindViewModel.UiState.Status.ServiceError -> {
            // Error code 80 clears the card-connect state and sends the user to card
            // authorisation. Any other code only turns loading off.
            if (state.errorCode == 80) {
                ErrorPopup(
                    message = state.errorMessage,
                    onClick = {
                        viewModel.resetCardConnectState()
                        navigationAuthCard()
                    }
                )
            } else {
                ErrorPopup(
                    message = state.errorMessage,
                    onClick = { viewModel.setLoading(false) }
                )
            }
        }

        // For network errors the server message is ignored and a fixed string resource is shown
        // instead.
        UnbindViewModel.UiState.Status.NetworkError -> {
            ErrorPopup(
                message = stringResource(R.string.service_error_title),
                onClick = { viewModel.setLoading(false) }
            )
        }
    }

    // Handles the result of the `cardConnect` call started from the Success branch above.
    when (cardConnectState.status) {
        UnbindViewModel.CardConnectUiState.Status.Success -> {
            // Keyed on status, so loading is cleared and `navigationToMain` runs once per arrival
            // at Success.
            LaunchedEffect(cardConnectState.status) {
                viewModel.setLoading(false)
                navigationToMain()
            }
        }

        UnbindViewModel.CardConnectUiState.Status.ServiceError -> {
            when (cardConnectState.errorCode) {
                // Code 80 matches the handling in the first block: reset the card-connect state,
                // then go to card authorisation.
                80 -> ErrorPopup(
                    message = cardConnectState.errorMessage,
                    onClick = {
                        viewModel.resetCardConnectState()
                        navigationAuthCard()
                    }
                )

                // Code 82 shows no popup. It navigates straight to activation while composing,
                // then calls `resetCardConnectState`.
                82 -> {
                    // Arguments are positional: `cardId`, `phone` and `password` map directly, and
                    // `viewModel.card` fills the `cardNumber` parameter.
                    navigationActivateCard(
                        viewModel.cardId.value,
                        viewModel.phone.value,
                        viewModel.password.value,
                        viewModel.card.value
                    )
                    viewModel.resetCardConnectState()
                }

                else -> ErrorPopup(
                    message = cardConnectState.errorMessage,
                    onClick = {
                        viewModel.resetCardConnectState()
                        navigationBack()
                    }
                )
            }
        }

        // Network failure of the card connect always resets that state and returns to the previous
        // screen once the popup is tapped.
        UnbindViewModel.CardConnectUiState.Status.NetworkError -> {
            ErrorPopup(
                message = stringResource(R.string.service_error_title),
                onClick = {
                    viewModel.resetCardConnectState()
                    navigationBack()
                }
            )
        }

        UnbindViewModel.CardConnectUiState.Status.Idle -> Unit
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.screenBackground)
    ) {
        // The title is empty, so the toolbar only provides the back icon, which calls
        // `navigationBack`.
        SimpleToolbar(
            title = "",
            onNavigationIconClick = { navigationBack() },
            content = null
        )
        // Content scrolls vertically and is centred both ways, so on tall screens it sits in the
        // middle.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scroll),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 84 dp gap above the illustration.
            Spacer(modifier = Modifier.height(84.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_unbind_card),
                contentDescription = "",
                modifier = Modifier
                    .size(200.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Text(
                text = stringResource(R.string.unbind_header),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, top = 24.dp),
                color = colors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
            Text(
                text = stringResource(R.string.unbind_message),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, top = 12.dp),
                color = colors.textSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Tapping only opens the sheet by setting `isActive`; no unbind request is sent from
            // here.
            Button(
                onClick = { viewModel.isActive.value = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = ButtonBackground),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)
            ) {
                Text(text = stringResource(R.string.unbind_button))
            }

            // The sheet exists only while `isActive` is true, and `onDismissRequest` sets it back
            // to false, so swiping or tapping outside removes it.
            if (viewModel.isActive.value) {
                ModalBottomSheet(
                    onDismissRequest = { viewModel.isActive.value = false },
                    modifier = Modifier
                        .wrapContentHeight(),
                    sheetState = sheetState,
                    shape = RoundedCornerShape(
                        topStart = 24.dp,
                        topEnd = 24.dp
                    ),
                    containerColor = colors.sheetBackground,
                    dragHandle = { BottomSheetDefaults.DragHandle() },
                    properties = ModalBottomSheetProperties(
                        isAppearanceLightStatusBars = !isDark,
                        isAppearanceLightNavigationBars = !isDark
                    )
                ) {
                    // The sheet content receives the same view model, the screen's coroutine scope
                    // and the sheet state.
                    UnbindSheetContent(viewModel, scope, sheetState)
                }
            }
        }
    }

    // `isLoading` is set true when `uiState` succeeds. It is set false on card-connect success and
    // when a `uiState` error popup is dismissed.
    if (state.isLoading) {
        loadingStub()
    }
}
