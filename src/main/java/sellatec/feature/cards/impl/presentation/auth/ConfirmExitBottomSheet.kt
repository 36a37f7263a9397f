/*
 * Renders a confirmation sheet: a fixed title, a caller-supplied message, then a Cancel button and
 * a Confirm button stacked full-width. Each button first fires a virtual-key haptic tick on the
 * hosting view and then calls its callback. The sheet keeps no state and does not close itself, so
 * dismissal and the exit action are left to the caller. Colors come from theme helper functions
 * given the Material colors, except the confirm fill, which is the fixed AccentColor.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.AccentColor
import sellatec.core.common.presentation.theme.outlineColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.core.common.presentation.theme.sheetBackgroundColor
import sellatec.core.common.utils.NoRippleInteractionSource
import ru.telnotro.lukoilmobileapp.R

/**
 * exitMessage is shown as given under the title. onCancel and onConfirm run only after the haptic
 * tick on a tap.
 */
@Composable
fun ConfirmExitBottomSheet(
    exitMessage: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Every themed color below is computed from this one value, so a theme change recolors the
    // whole sheet on recomposition.
    val colorScheme = MaterialTheme.colors
    // The hosting Android view is read here because the click handlers trigger haptic feedback
    // through it.
    val view = LocalView.current

    // wrapContentHeight makes the column only as tall as the title, message and two buttons. The
    // rectangular background does not round the sheet's corners itself.
    Column(
        modifier =
            Modifier.wrapContentHeight().background(sheetBackgroundColor(colorScheme), RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title comes from a string resource, in 20sp bold. Its 24dp top padding keeps it off
        // the sheet's top edge.
        Text(
            text = stringResource(R.string.confirm_action),
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp),
            color = primaryTextColor(colorScheme),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
        )

        // The message is smaller than the title (16sp) and uses the secondary color. Long text
        // wraps because the width is filled and only the 16dp side padding limits it.
        Text(
            text = exitMessage,
            modifier = Modifier.fillMaxWidth().align(Alignment.Start).padding(start = 16.dp, top = 12.dp, end = 16.dp),
            color = secondaryTextColor(colorScheme),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )

        // Cancel is the outlined option: zero elevation in every state, a 2dp outline border and
        // the sheet's own background. Its click lambda is remembered with view and onCancel as
        // keys. It is rebuilt only when either changes, so a new onCancel from the caller is
        // picked up.
        Button(
            onClick =
                remember(view, onCancel) {
                    {
                        // The feedback is issued before onCancel runs, so it happens even if the
                        // callback removes the sheet.
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onCancel()
                    }
                },
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(start = 16.dp, top = 20.dp, end = 16.dp),
            interactionSource = NoRippleInteractionSource(),
            elevation =
                ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                ),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(2.dp, outlineColor(colorScheme)),
            colors = ButtonDefaults.buttonColors(backgroundColor = sheetBackgroundColor(colorScheme)),
            content = {
                Text(
                    text = stringResource(R.string.cancel),
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = secondaryTextColor(colorScheme),
                    letterSpacing = 0.5.sp,
                    lineHeight = 24.sp,
                    style = TextStyle.Default.copy(platformStyle = PlatformTextStyle(false)),
                )
            },
        )
        // Confirm is filled with AccentColor and has no border. Its 16dp padding on all sides also
        // leaves space below the last button. Its click lambda is remembered the same way, with
        // view and onConfirm as keys.
        Button(
            onClick =
                remember(view, onConfirm) {
                    {
                        // The order matches the cancel button: the haptic tick first, then the
                        // caller's confirm action.
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onConfirm()
                    }
                },
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(16.dp),
            elevation =
                ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = AccentColor),
        ) {
            // The label is drawn in outlineColor, the same color as the cancel border.
            // PlatformTextStyle(false) turns off font padding, so the 24sp line height alone sets
            // the text's vertical size, as in the cancel label.
            Text(
                text = stringResource(R.string.confirm),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = outlineColor(colorScheme),
                letterSpacing = 0.5.sp,
                lineHeight = 24.sp,
                style = TextStyle.Default.copy(platformStyle = PlatformTextStyle(false)),
            )
        }
    }
}
