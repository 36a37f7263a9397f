/*
 * Shows a modal bottom sheet holding PromoErrorSheetContent with the given message while activated
 * is true. The dismiss closure animates the sheet closed and only afterwards informs the caller.
 * Swipes and scrim taps instead call onDismissRequest directly through ModalBottomSheet. If
 * activated changes to false, an effect hides the sheet silently, and the if-block then drops it
 * from composition.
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
fun NotActivatedPromoCodeBottomSheet(
    activated: Boolean,
    message: String,
    onDismissRequest: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val isDarkTheme = isSystemInDarkTheme()
    val colors = MaterialTheme.colors
    // true means skipPartiallyExpanded: there is no half-open stop on show or hide.
    val sheetState = rememberModalBottomSheetState(true)
    // activated is a key, so recomposing with a new flag builds a new closure rather than keeping
    // one that holds the old value.
    val dismiss: () -> Unit = remember(coroutineScope, sheetState, activated, onDismissRequest) {
        {
            // The callback waits for the hide coroutine to end, including by cancellation, so the
            // caller reacts only once the sheet is off screen.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                if (activated) {
                    onDismissRequest()
                }
            }
        }
    }

    // Example: activated goes from true to false, and the effect calls the closure built for
    // false, which hides the sheet and skips onDismissRequest.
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
            // message passes through unchanged; the returned function is applied to the sheet's
            // content scope.
            PromoErrorSheetContent(
                colors = colors,
                onClick = dismiss,
                message = message,
            )(this)
        }
    }
}
