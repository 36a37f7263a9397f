/*
 * Shows a full-height modal bottom sheet while visible is true, and calls onDismissRequest only
 * once the sheet has both received a dismiss request and reached Hidden. The sheet's own dismiss
 * callback only sets the local visibleState flag. The LaunchedEffect keyed on
 * sheetState.currentValue then calls the caller's callback. The body comes from
 * successBottomSheetContent, which is handed the same colors, scope, sheet state and flag.
 */
package sellatec.feature.settings.impl.presentation.change_email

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.launch

import sellatec.core.common.presentation.theme.bottomSheetBackground
import sellatec.core.common.presentation.theme.defaultPadding
import sellatec.feature.settings.impl.presentation.successBottomSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EmailChangedBottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
) {
    // Everything below is remembered only while visible is true, so showing the sheet again starts
    // with a fresh sheet state and the flag back at false.
    if (visible) {
        val coroutineScope = rememberCoroutineScope()
        val isDarkTheme = isSystemInDarkTheme()
        val colors = MaterialTheme.colors

        // With the partial stop skipped, the sheet opens fully and a swipe down takes it straight
        // to Hidden.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        // Starts false, so the sheet's Hidden value before it first opens does not trigger
        // onDismissRequest.
        val visibleState = remember { mutableStateOf(value = false) }
        // Report the dismissal only once the sheet has actually been hidden
        LaunchedEffect(sheetState.currentValue) {
            if (visibleState.value && (sheetState.currentValue == SheetValue.Hidden)) {
                onDismissRequest()
            }
        }

        // Light system-bar appearance is requested only in light theme.
        ModalBottomSheet(
            onDismissRequest = { visibleState.value = true },
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = defaultPadding,
                topEnd = defaultPadding,
            ),
            containerColor = colors.bottomSheetBackground,
            dragHandle = null,
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDarkTheme,
                isAppearanceLightNavigationBars = !isDarkTheme,
            ),
        ) {
            // The builder returns a lambda over the sheet's column scope, invoked here with this.
            successBottomSheetContent(colors, coroutineScope, sheetState, visibleState, 1)(this)
        }
    }
}
