/*
 * Lays out bottom-sheet content with a title, a descriptive text and two stacked full-width
 * buttons. It holds no state, and each button plays a virtual-key haptic through the captured view
 * before calling onSkip or onCreate, so whatever happens next, such as closing the sheet, is up to
 * the caller. The colors come from the material theme's custom properties, and the outlined button
 * reuses the sheet background so that it blends into the sheet.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.ButtonPrimary
import sellatec.core.common.presentation.theme.buttonBorder
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textTertiary
import sellatec.core.common.utils.NoRippleInteractionSource
import ru.telnotro.lukoilmobileapp.R

/**
 * The two callbacks are the only effects besides the haptic, and each is called once per click.
 */
@Composable
fun CreatePasswordBottomSheet(
    onSkip: () -> Unit,
    onCreate: () -> Unit,
){
    val colors = MaterialTheme.colors
    val view = LocalView.current
    // wrapContentHeight lets the sheet take the height of its content, and since there is no
    // weighted spacer, the buttons follow the texts directly.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(color = colors.sheetBackground, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is start-aligned across the full width, with 24dp of space above it at the top
        // of the sheet.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            text = stringResource(id = R.string.new_password),
            color = colors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
        // The description uses textTertiary, the same colour as the skip label, and sits 12dp
        // below the title.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            text = stringResource(id = R.string.password_create_card),
            color = colors.textTertiary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )
        // The skip button is filled with sheetBackground, so only its 2dp buttonBorder outline is
        // visible, and only this button passes NoRippleInteractionSource. Its top padding of 20dp
        // separates it from the description.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, end = 16.dp, top = 20.dp),
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onSkip()
            },
            interactionSource = NoRippleInteractionSource(),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(2.dp, colors.buttonBorder),
            colors = ButtonDefaults.buttonColors(backgroundColor = colors.sheetBackground)
        ) {
            // The skip label comes from a string resource and keeps the resource's own casing.
            Text(
                text = stringResource(id = R.string.skip),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(590),
                    color = colors.textTertiary,
                    lineHeight = 22.sp,
                    textAlign = TextAlign.Center

                ),
            )
        }
        // padding(16.dp) on every side puts 16dp between the two buttons and leaves a 16dp margin
        // under the last button at the sheet's bottom.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onCreate()
            },
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = ButtonPrimary)
        ) {
            // Kotlin's uppercase() applies locale-independent rules, so this label is uppercased
            // the same way whatever the device locale, and it is the only label in the sheet that
            // gets uppercased.
            Text(
                text = stringResource(id = R.string.create).uppercase(),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(590),
                    color = Color.White,

                    lineHeight = 22.sp,
                    textAlign = TextAlign.Center

                ),
            )
        }

    }
}
