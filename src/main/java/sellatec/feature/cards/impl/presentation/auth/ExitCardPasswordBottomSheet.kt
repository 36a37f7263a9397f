/*
 * Renders a stateless confirmation sheet: a title and a message from string resources, then two
 * full-width buttons, cancel above exit. Neither button changes anything itself. Each click
 * handler first plays a virtual-key haptic tick on the hosting view and then calls onCancel or
 * onConfirm, so hiding the sheet or leaving the password flow is up to the caller. Colors come
 * from MaterialTheme.colors and the project's theme extensions, apart from the fixed
 * PrimaryButtonColor and white text on the exit button.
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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.PrimaryButtonColor
import sellatec.core.common.presentation.theme.bottomSheetBackgroundColor
import sellatec.core.common.presentation.theme.bottomSheetTitleColor
import sellatec.core.common.presentation.theme.buttonColor
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.utils.NoRippleInteractionSource
import ru.telnotro.lukoilmobileapp.R

/**
 * Both lambdas run from a click on the UI thread, after the haptic tick. Nothing here disables the
 * buttons after the first tap, so they may be called any number of times.
 */
@Composable
fun ExitCardPasswordBottomSheet(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // These are Material 2 colors, unlike the material3 Text used for the labels. The bottomSheet,
    // divider and button colors are extension properties on this Colors object, so they follow
    // whatever Material 2 theme wraps the sheet.
    val colors = MaterialTheme.colors
    // This is the Android view hosting the composition. performHapticFeedback on it may do nothing
    // when haptics are turned off on the device.
    val view = LocalView.current

    // wrapContentHeight makes the sheet only as tall as its four children plus their paddings (24,
    // 12, 20 and 16 dp on top, 16 dp at the bottom), so a longer message makes the sheet grow.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(color = colors.bottomSheetBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Заголовок
        Text(
            text = stringResource(id = R.string.confirm_action),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp
                ),
            color = colors.bottomSheetTitleColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )

        // Текст сообщения
        Text(
            text = stringResource(id = R.string.exit_card_password_message),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp
                ),
            color = colors.dividerColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )

        // Кнопка отмены
        Button(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onCancel()
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp),
            interactionSource = NoRippleInteractionSource(),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(
                width = 2.dp,
                color = colors.buttonColor
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colors.bottomSheetBackgroundColor
            )
        ) {
            // The label uses buttonColor, the same color as the 2 dp border, on a background equal
            // to the sheet's, so the cancel button appears outlined. The explicit size and weight
            // override those in typography.button.
            Text(
                text = stringResource(id = R.string.cancel),
                color = colors.buttonColor,
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button,
            )
        }

        // Кнопка подтверждения
        Button(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onConfirm()
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = PrimaryButtonColor)
        ) {
            // Unlike cancel, this button passes no interactionSource or border, so it keeps
            // Button's defaults for both. It shows as a solid PrimaryButtonColor block with white
            // text.
            Text(
                text = stringResource(id = R.string.exit),
                color = Color.White,
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button
            )
        }
    }
}
