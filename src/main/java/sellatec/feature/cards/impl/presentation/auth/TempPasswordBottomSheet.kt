/*
 * Renders an informational sheet shown after a temporary password is sent by SMS: a title, a
 * message with the phone number filled in, and one close button. It keeps no state. The caller
 * passes the number already formatted as it should appear, and onClick is its only callback. The
 * click handler plays a haptic tick on the hosting view before calling onClick. Layout and colors
 * match the exit-confirmation sheet: 16 dp side padding, a 20 sp semibold title, a 16 sp body in
 * dividerColor and a rounded primary button.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.view.HapticFeedbackConstants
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
import sellatec.core.common.presentation.theme.dividerColor
import ru.telnotro.lukoilmobileapp.R

/**
 * BottomSheet для отображения сообщения о SMS с паролем
 * */
@Composable
fun TempPasswordBottomSheet(
    phoneNumber: String,
    onClick: () -> Unit,
) {
    // These are Material 2 colors. The bottomSheet and divider colors used below are extension
    // properties read from this object.
    val colors = MaterialTheme.colors
    // The view is captured once per composition and used inside the click lambda to play the
    // haptic tick before onClick runs.
    val view = LocalView.current

    // The column sizes itself to its three children, so its height follows how many lines the
    // phone-number message wraps to. The 24 dp top and 16 dp bottom paddings frame the content.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(colors.bottomSheetBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Верхняя плашка
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            text = stringResource(R.string.sms_was_sent),
            color = colors.bottomSheetTitleColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )

        // Описание отправки SMS
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            text = stringResource(R.string.temp_password_sms_message, phoneNumber),
            color = colors.dividerColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )

        // Кнопка закрытия
        Button(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onClick()
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 16.dp,
                    top = 20.dp,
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
            // The explicit color, weight and size override the matching values in
            // typography.button. The label text comes from R.string.clear and is white on the
            // solid PrimaryButtonColor button.
            Text(
                text = stringResource(id = R.string.clear),
                color = Color.White,
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button
            )
        }
    }
}
