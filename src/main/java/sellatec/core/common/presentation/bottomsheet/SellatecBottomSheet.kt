/*
 * Wraps the Material 3 ModalBottomSheet so callers drive it with a visible flag and give their
 * content a dismiss function. The sheet is emitted only while visible is true. dismiss hides the
 * sheet through its state and then reports onDismissRequest, but only in a copy built while
 * visible was true. When the caller sets visible to false, an effect runs the hide path without
 * echoing the dismissal back.
 */
package sellatec.core.common.presentation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.theme.defaultPadding
import sellatec.core.common.presentation.theme.sheetContainer

/**
 * content receives dismiss as its argument, so actions inside the sheet close it through the hide
 * call before onDismissRequest is reported.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("SellatecBottomSheet")
fun SellatecBottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(
        start = 16.dp,
        top = 24.dp,
        end = 16.dp,
        bottom = 16.dp,
    ),
    containerColor: Color = MaterialTheme.colors.sheetContainer,
    dragHandle: @Composable () -> Unit = {},
    content: @Composable ColumnScope.(dismiss: () -> Unit) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open fully and hide directly, with no half-height
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val inset = WindowInsets.statusBars
    // This is the status-bar height in dp, used as top padding so an expanded sheet stays below
    // the status bar.
    val hasInsets = inset.asPaddingValues().calculateTopPadding()
    // Animates the sheet away before reporting the dismissal
    val dismiss: () -> Unit = remember(coroutineScope, sheetState, visible, onDismissRequest) {
        {
            // invokeOnCompletion runs once hide finishes or its coroutine is cancelled, so the
            // report follows in both cases.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                // visible is captured when the lambda is remembered. The copy rebuilt after
                // visible turns false hides without reporting, so a close started by the caller is
                // not reported back.
                if (visible) {
                    onDismissRequest()
                }
            }
        }
    }
    // Keyed on visible, this runs on first composition and on each change. Only a false value
    // acts.
    LaunchedEffect(visible) {
        if (!visible) {
            dismiss.invoke()
        }
    }
    if (visible) {
        // Swipe, back press and outside tap go through ModalBottomSheet's own onDismissRequest,
        // which forwards straight to the caller without the extra hide call that dismiss makes.
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            modifier = Modifier.padding(top = hasInsets),
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = defaultPadding,
                topEnd = defaultPadding,
            ),
            containerColor = containerColor,
            dragHandle = dragHandle,
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = true,
                shouldDismissOnClickOutside = true,
            ),
            content = {
                Column(
                    modifier = Modifier
                        .background(containerColor)
                        .padding(contentPadding),
                ) {
                    // The Column paints containerColor again behind the padded content and hands
                    // the content the same dismiss lambda.
                    content(dismiss)
                }
            },
        )
    }
}
