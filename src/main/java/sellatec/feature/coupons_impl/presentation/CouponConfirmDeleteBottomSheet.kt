/*
 * Shows a delete confirmation as a modal bottom sheet whose content comes from CouponSheetContent;
 * dismissing, cancelling and confirming each go to their own callbacks, and isEnabled is passed
 * through to the content.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.theme.bottomSheetBackgroundColor

@ExperimentalMaterial3Api
@Composable
fun CouponConfirmDeleteBottomSheet
(
    isEnabled: Boolean,
    onDismissRequest: () -> Unit,
    onClickCancelButton: () -> Unit,
    onClickConfirmButton: () -> Unit,
) {
    val isDark: Boolean = isSystemInDarkTheme()
    val colors: Colors = MaterialTheme.colors
    // skipPartiallyExpanded = true makes the sheet open fully instead of stopping at half height.
    val modalBottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Light-appearance system bars are requested when the system is in light mode, judged by
    // isSystemInDarkTheme rather than MaterialTheme.colors.
    val isLightStatusBar: Boolean = !isDark
    val isLightNavBar: Boolean = !isDark
    val bottomSheetProperties = ModalBottomSheetProperties(
        isAppearanceLightStatusBars = isLightStatusBar,
        isAppearanceLightNavigationBars = isLightNavBar
    )
    // Only the top corners are rounded, since the sheet rises from the bottom edge.
    val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    val containerColor: Color = bottomSheetBackgroundColor(colors)

  // dragHandle = null removes the grab bar, so the sheet shows no handle to drag.
  ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    sheetState = modalBottomSheetState,
    shape = shape,
    containerColor = containerColor,
    dragHandle = null,
    properties = bottomSheetProperties,
    content = {
      with(CouponSheetContent(colors, isEnabled, onClickCancelButton, onClickConfirmButton)) { invoke() }
    }
  )
}
