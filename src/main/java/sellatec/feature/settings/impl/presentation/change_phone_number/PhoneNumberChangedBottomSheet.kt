/*
 * Shows a modal sheet, fully expanded and without a drag handle, only while isVisible is true, and
 * reports its closing through onDismissRequest. A shared isSheetOpened flag decides whether
 * reaching the Hidden state counts as a dismissal. Whoever shows the sheet raises the flag. The
 * sheet's body comes from successBottomSheetContent, which receives the coroutine scope, the sheet
 * state and the flag.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number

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
import sellatec.core.common.presentation.theme.defaultPadding
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.feature.settings.impl.presentation.successBottomSheetContent
import androidx.compose.runtime.rememberCoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneNumberChangedBottomSheet(
    isVisible: Boolean,
    onDismissRequest: () -> Unit
) {
    // When isVisible is false nothing here is composed, so the remembered sheet state and flag are
    // discarded and start fresh the next time it turns true.
    if (isVisible) {
        val scope = rememberCoroutineScope()
        val isDarkTheme = isSystemInDarkTheme()
        val colors = MaterialTheme.colors
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
        // Starts false, so the sheet's initial Hidden value does not trigger the callback before
        // the sheet has ever been shown.
        val isSheetOpened = remember { mutableStateOf(false) }

        // Report dismissal only once the flag is set and the sheet has finished hiding
        LaunchedEffect(sheetState.currentValue) {
            // Runs again on each change of currentValue, so a hide that ends in Hidden while the
            // flag is still true reports the dismissal here.
            if (isSheetOpened.value && sheetState.currentValue == SheetValue.Hidden) onDismissRequest()
        }
        // A scrim tap or back press clears the flag and then calls back directly, instead of
        // relying on the effect above.
        ModalBottomSheet(
            onDismissRequest = {
                isSheetOpened.value = false
                onDismissRequest()
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = defaultPadding,
                topEnd = defaultPadding,
            ),
            containerColor = colors.sheetBackground,
            dragHandle = null,
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDarkTheme,
                isAppearanceLightNavigationBars = !isDarkTheme,
            )
        ) {
            // The trailing (this) applies the returned lambda to the sheet content's ColumnScope
            // receiver.
            successBottomSheetContent(colors, scope, sheetState, isSheetOpened, 2)(this)
        }
    }
}
