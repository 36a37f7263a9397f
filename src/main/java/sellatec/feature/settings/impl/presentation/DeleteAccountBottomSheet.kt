/*
 * Shows a modal account-deletion confirmation sheet that is driven by the caller's visible flag.
 * DeleteAccountBottomSheet owns the sheet state and a dismiss action that animates the sheet
 * closed before reporting back. DeleteAccountButtons lays out the image, texts and two buttons
 * inside the sheet. The refund button runs that dismiss action. The confirm button goes straight
 * to onClickConfirmButton, so closing the sheet after confirming is left to the caller.
 */
package sellatec.feature.settings.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.buttons.strokeButton
import sellatec.core.common.presentation.rememberPainterResource
import sellatec.core.common.presentation.theme.bodyTextColor
import sellatec.core.common.presentation.theme.bottomSheetBackgroundColor
import sellatec.core.common.presentation.theme.bottomSheetScrimColor
import sellatec.core.common.presentation.theme.defaultPadding
import sellatec.core.common.presentation.theme.titleTextColor
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteAccountBottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onClickConfirmButton: () -> Unit,
) {
    // Light status and navigation bar icons are requested only when the system is not in dark
    // mode.
    val isDarkTheme = isSystemInDarkTheme()
    val colors = MaterialTheme.colors

    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-height
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The keys include visible, so the lambda is rebuilt whenever visible changes and always
    // captures the current value. Hiding runs in the composition's scope because sheetState.hide()
    // suspends.
    val dismissAction: () -> Unit = remember(coroutineScope, sheetState, visible, onDismissRequest) {
        {
            // invokeOnCompletion fires whether hide() finishes or its coroutine is cancelled, so
            // the callback is not lost if the scope leaves composition mid-animation.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                // Reports a dismissal only when the sheet was shown. If the caller has already set
                // visible to false, the captured value is false and onDismissRequest is not called
                // a second time.
                if (visible) {
                    onDismissRequest()
                }
            }
        }
    }

    // Runs each time visible changes. When it turns false, the sheet state is hidden through
    // dismissAction, and the captured false keeps the caller from being notified of its own
    // change.
    LaunchedEffect(visible) {
        if (!visible) {
            dismissAction()
        }
    }

    if (visible) {
        // Swipe-down, scrim taps and back presses go directly to the caller's onDismissRequest
        // instead of through dismissAction.
        ModalBottomSheet(
            modifier = Modifier.fillMaxWidth(),
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = defaultPadding,
                topEnd = defaultPadding,
            ),
            containerColor = colors.bottomSheetBackgroundColor(),
            scrimColor = colors.bottomSheetScrimColor(),
            dragHandle = { BottomSheetDefaults.DragHandle() },
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDarkTheme,
                isAppearanceLightNavigationBars = !isDarkTheme
            ),
        ) {
                    // Refund only closes the sheet via the animated path. Confirm hides nothing
                    // here.
                    DeleteAccountButtons(
                        onRefundClick = dismissAction,
                        onConfirmClick = onClickConfirmButton,
                    )
                }
    }
}

/**
 * Holds no state. Both click callbacks are passed through unchanged to the two buttons.
 */
@Composable
fun DeleteAccountButtons(
    onRefundClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    val colors = MaterialTheme.colors

    // The image takes 45% of the padded column width, for example 0.45 × (360dp − 32dp) ≈ 148dp,
    // and ContentScale.Fit keeps its aspect ratio. Fixed spacers of 24, 24, 12, 48, 16 and 32dp
    // set the vertical rhythm, with the outline button above the filled one.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {

            Spacer(modifier = Modifier.height(24.dp))
            Image(
                painter = rememberPainterResource(id = R.mipmap.ic_account_delete),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.45f),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(id = R.string.settings_titles_delete_account_title),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    fontSize = 20.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                    color = colors.titleTextColor(),
                ),
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.settings_titles_delete_account_message),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    color = colors.bodyTextColor(),
                ),
            )
            Spacer(modifier = Modifier.height(48.dp))

            strokeButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.refund),
                shape = RoundedCornerShape(16.dp),
                onClick = onRefundClick,
            )
            Spacer(modifier = Modifier.height(16.dp))

            fillButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.confirm),
                shape = RoundedCornerShape(16.dp),
                onClick = onConfirmClick,
            )
            Spacer(modifier = Modifier.height(32.dp))
        },
    )
}
