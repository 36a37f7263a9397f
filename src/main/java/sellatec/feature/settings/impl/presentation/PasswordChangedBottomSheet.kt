/*
 * Shows a handle-less modal sheet after a password change, composed only while visible is true.
 * Outside taps, back presses and swipes do not report straight to the caller: the sheet's
 * onDismissRequest only sets openTrigger. An effect keyed on the sheet's current value then calls
 * onDismissRequest when it finds openTrigger set and the sheet Hidden. The content builder
 * receives the same sheet state, scope and trigger.
 */
package sellatec.feature.settings.impl.presentation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.theme.defaultPadding
import sellatec.core.common.presentation.theme.secondaryBottomSheetBackgroundColor
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PasswordChangedBottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
) {
    // All remembered state sits inside this branch, so each time visible turns true, openTrigger
    // starts false again and a fresh sheet state is used.
    if (visible) {
        val coroutineScope = rememberCoroutineScope()
        val isDarkTheme = isSystemInDarkTheme()
        val colors = MaterialTheme.colors

        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val openTrigger = remember { mutableStateOf(false) }

        // Reports the dismissal once a requested hide has finished
        LaunchedEffect(sheetState.currentValue) {
            // Needs both conditions. Before any dismissal, openTrigger is false, so an initial
            // Hidden value does nothing.
            if (openTrigger.value && sheetState.currentValue == SheetValue.Hidden) {
                onDismissRequest()
            }
        }

        // Remembered without keys, since it only writes to the remembered openTrigger state.
        val dismissAction: () -> Unit = remember {
            { openTrigger.value = true }
        }

        ModalBottomSheet(
            onDismissRequest = dismissAction,
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = defaultPadding,
                topEnd = defaultPadding,
            ),
            containerColor = colors.secondaryBottomSheetBackgroundColor(),
            dragHandle = null,
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDarkTheme,
                isAppearanceLightNavigationBars = !isDarkTheme
            ),
        ) {
            // successBottomSheetContent returns a function that is invoked at once with this
            // sheet's content scope as its receiver.
            successBottomSheetContent(colors, coroutineScope, sheetState, openTrigger, 0)(this)
        }
    }
}
