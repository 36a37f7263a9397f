/*
 * Builds composable content lambdas for the charity screen, each returned from a plain function so
 * a caller can pass it as slot content. The resend link writes to a seconds counter that the
 * caller owns and shares, then asks the view model for a new code. The transfer button body
 * chooses between a spinner and a label from uiState, and colors the label by the view model's
 * isDonateEnabled flag. The bottom sheet body wraps CharityCardsBottomSheet with a dismiss
 * callback that hides the sheet first and only then clears the view model's visibility flag.
 */
package sellatec.feature.charity.impl.presentation.states

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.disabledTextColor
import sellatec.core.common.presentation.theme.linkTextColor
import sellatec.feature.charity.impl.presentation.CharityCardsBottomSheet
import sellatec.feature.charity.impl.presentation.CharityViewModel
import ru.telnotro.lukoilmobileapp.R

// "Resend code" link shown once the resend timer has run out
internal fun ColumnScope.resendCodeContent(
    seconds: MutableIntState,
    viewModel: CharityViewModel,
    colors: Colors
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val onResendClick: () -> Unit = remember(seconds, viewModel) {
        {
            // Setting the caller's counter back to 60 restarts the countdown, and because this is
            // a state write, any composable that reads seconds.intValue recomposes.
            seconds.intValue = 60
            // The request goes through the view model, and this lambda does not wait for its
            // result before returning.
            viewModel.resentCode()
        }
    }
    Text(
        text = stringResource(R.string.resend_code),
        modifier = Modifier
            .wrapContentWidth()
            .align(Alignment.CenterHorizontally)
            .padding(bottom = 32.dp)
            .clickableNonIndication(onClick = onResendClick),
        color = colors.linkTextColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.15.sp,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
}

// Content of the "transfer points" button: a progress indicator while loading, otherwise the label
internal fun transferButtonContent(
    viewModel: CharityViewModel,
    colors: Colors,
    uiState: State<CharityViewModel.UiState>
): @Composable RowScope.() -> Unit = {
    if (uiState.value.isLoading) {
        // While uiState reports loading, the label is replaced by a fixed 36 dp white spinner, so
        // the button shows no text until loading ends.
        CircularProgressIndicator(
            modifier = Modifier.size(36.dp),
            color = Color.White,
            strokeWidth = 4.dp
        )
    } else {
        // The label is white when isDonateEnabled is true and uses the theme's disabled text color
        // otherwise; reading .value here makes the content recompose when the flag changes.
        Material3Text(
            text = stringResource(R.string.transfer_points),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = if (viewModel.isDonateEnabled.value) Color.White else colors.disabledTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}

/**
 * The opt-in is required because SheetState is experimental Material3 API. The dismiss callback is
 * remembered with scope, sheet state and view model as keys, so it is rebuilt only when one of
 * them changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun cardsBottomSheetContent(
    viewModel: CharityViewModel,
    scope: CoroutineScope,
    sheetState: SheetState
): @Composable ColumnScope.() -> Unit = {
    val onDismiss: () -> Unit = remember(scope, sheetState, viewModel) {
        {
            // hide() suspends until the hide animation finishes, so it is launched in the given
            // scope; invokeOnCompletion then runs whether the job completes normally or is
            // cancelled.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // The flag is cleared only after the hide job ends, so the view model does not
                // report the sheet as closed while it is still animating out.
                viewModel.isSheetVisible.value = false
            }
        }
    }
    CharityCardsBottomSheet(viewModel, onDismiss)
}
