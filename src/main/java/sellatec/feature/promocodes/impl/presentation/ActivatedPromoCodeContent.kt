/*
 * Shows a modal bottom sheet with PromoBottomSheetContent while activated is true. Tapping the
 * content runs dismiss, which animates the sheet away first and only then reports to the caller.
 * Swipes and scrim taps go straight to onDismissRequest through ModalBottomSheet. When activated
 * turns false, an effect hides the sheet without reporting, and the sheet leaves composition.
 */
package sellatec.feature.promocodes.impl.presentation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.theme.bottomSheetBackground

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivatedPromoCodeBottomSheet(
    activated: Boolean,
    onDismissRequest: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val isDarkTheme = isSystemInDarkTheme()
    val colors = MaterialTheme.colors
    // Passing true skips the partially expanded state, so the sheet opens fully and hide goes
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(true)
    // Keyed on activated so the closure always reads the current flag instead of a stale value
    // from an earlier composition.
    val dismiss: () -> Unit = remember(coroutineScope, sheetState, activated, onDismissRequest) {
        {
            // onDismissRequest waits until the hide coroutine finishes, whether it completes or is
            // cancelled, so the caller changes state after the slide-out.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                if (activated) {
                    onDismissRequest()
                }
            }
        }
    }

    // With false, dismiss sees the captured false, so the sheet hides and onDismissRequest is
    // skipped.
    LaunchedEffect(activated) {
        if (!activated) {
            dismiss.invoke()
        }
    }

    if (activated) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
            containerColor = colors.bottomSheetBackground,
            dragHandle = {
                BottomSheetDefaults.DragHandle()
            },
            // Light system bars only in the light theme
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDarkTheme,
                isAppearanceLightNavigationBars = !isDarkTheme
            )
        ) {
            // The call returns a function, which is applied here with the sheet's content scope as
            // receiver.
            PromoBottomSheetContent(
                colors = colors,
                onClick = dismiss
            )(this)
        }
    }
}
