/*
 * Shows a confirmation sheet for unbinding a card: a title, a message that includes the given card
 * number, then a cancel button and a confirm button. The composable keeps no state of its own.
 * Each button plays a virtual-key haptic tick on the host view and then calls its matching
 * callback, so dismissing the sheet or doing the unbind is left to the caller. Colours come from
 * theme extension properties on the Material colors, except the confirm button, which has a fixed
 * background and a white label.
 */
package sellatec.feature.cards.impl.presentation.unbind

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.ActionButtonColor
import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.utils.NoRippleInteractionSource
import ru.telnotro.lukoilmobileapp.R

/**
 * cardNumber is only used as the format argument of the message string, so it is shown exactly as
 * the caller formats it.
 */
@Composable
fun UnbindBottomSheet(
    cardNumber: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // The theme properties used below, such as sheetBackground and accentColor, are read from this
    // Colors object. Every Text passes its colour explicitly, so it does not take the content
    // colour from its surroundings.
    val colors = MaterialTheme.colors
    // The view is captured during composition because the click lambdas run later, outside
    // composition, and need it for performHapticFeedback.
    val view = LocalView.current

    // wrapContentHeight makes the sheet only as tall as its four children, and the square
    // background fills the area behind all of them.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(colors.sheetBackground, RectangleShape),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.confirm_action),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            color = colors.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )

        // The unbind_card_message resource must take one format argument, which cardNumber fills.
        Text(
            text = stringResource(R.string.unbind_card_message, cardNumber),
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            color = colors.secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )

        // The cancel button is given the sheet's own background and a 2dp accent border, so only
        // the outline and the label stand out. Its padding has no bottom value; the confirm
        // button's 16dp top padding makes the gap between the two buttons.
        Button(
            onClick = {
                // Haptic feedback before handing the click on
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onCancel()
            },
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            interactionSource = NoRippleInteractionSource(),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(
                width = 2.dp,
                color = colors.accentColor
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colors.sheetBackground
            )
        ) {
            // The label uses the same accent colour as the border.
            Text(
                text = stringResource(id = R.string.cancel),
                color = colors.accentColor
            )
        }

        // Padding is 16dp on every side, which gives the 16dp gap above this button and 16dp of
        // space below it at the bottom of the sheet. Elevation is zero in every state, as on the
        // cancel button, so both buttons stay flat.
        Button(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onConfirm()
            },
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ActionButtonColor
            )
        ) {
            // The label is white no matter the theme, because the background behind it is the
            // fixed ActionButtonColor.
            Text(
                text = stringResource(id = R.string.confirm),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                lineHeight = 22.sp,
                textAlign = TextAlign.Start,
                color = Color.White
            )
        }
    }
}
