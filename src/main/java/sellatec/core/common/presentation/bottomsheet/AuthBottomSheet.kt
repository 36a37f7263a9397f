/*
 * Shows a prompt telling a signed-out user they are not authorised and offers two equal-width
 * choices, "not now" and "login". The sheet owns no state; each button plays a virtual-key haptic
 * tick on the host view and then calls the matching caller lambda, so the caller decides what
 * dismissing or logging in does. The layout is a top-aligned column: a bold title, a
 * secondary-coloured message 12dp below it, and the button row 20dp below that.
 */
package sellatec.core.common.presentation.bottomsheet

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.ColorGradient
import sellatec.core.common.presentation.theme.backgroundPrimary
import sellatec.core.common.presentation.theme.buttonBorder
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.utils.NoRippleInteractionSource
import ru.telnotro.lukoilmobileapp.R

@Composable
fun AuthBottomSheet(
    onNotNow: () -> Unit,
    onLogin: () -> Unit
) {
    // Material (not Material3) colours, which the theme extension functions such as
    // backgroundPrimary() and textPrimary() read from.
    val colors = MaterialTheme.colors
    // The hosting View is needed because haptic feedback is requested through
    // View.performHapticFeedback.
    val view = LocalView.current

    // wrapContentHeight keeps the column only as tall as its content, and the rectangular
    // background means this composable draws no rounded corners of its own.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(colors.backgroundPrimary(), RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Заголовок
        Text(
            text = stringResource(R.string.you_not_auth_title),
            modifier = Modifier
                .fillMaxWidth(),
            color = colors.textPrimary(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
        )

        // Подзаголовок
        Text(
            text = stringResource(R.string.you_not_auth_message),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(top = 12.dp),
            color = colors.textSecondary(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shape and elevation are shared by both buttons so they look alike; the three
            // positional zeros keep them flat in the default, pressed and focused states.
            val buttonShape = RoundedCornerShape(16.dp)
            val buttonElevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp)
            // Only the "not now" button gets this interaction source; the login button keeps
            // Button's default one.
            val interactionSource = NoRippleInteractionSource()
            // remember is keyed on view and onNotNow, so the wrapper lambda is rebuilt only when
            // one of them changes. The haptic tick is issued before the caller's callback runs.
            val onNotNowClick = remember(view, onNotNow) {
                {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onNotNow()
                }
            }
            // Each button takes weight 1f, so the two split the row width equally. The 4dp end
            // padding here plus the 4dp start padding on the login button give an 8dp gap, and the
            // 16dp bottom padding serves as the sheet's bottom margin.
            Button(
                onClick = onNotNowClick,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp, bottom = 16.dp),
                shape = buttonShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.backgroundPrimary(),
                ),
                elevation = buttonElevation,
                border = BorderStroke(2.dp, colors.buttonBorder()),
                interactionSource = interactionSource,
                content = {
                    Text(
                        text = stringResource(R.string.not_now),
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        color = colors.textSecondary()
                    )
                }
            )

            // This mirrors onNotNowClick: it is keyed on view and onLogin and plays the same tick
            // before onLogin runs.
            val onLoginClick = remember(view, onLogin) {
                {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onLogin()
                }
            }
            // This is the primary action, filled with ColorGradient and labelled in white, with no
            // border, unlike the outlined "not now" button.
            Button(
                onClick = onLoginClick,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp, bottom = 16.dp),
                shape = buttonShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = ColorGradient,
                ),
                elevation = buttonElevation,
                content = {
                    Text(
                        text = stringResource(R.string.login),
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color.White
                    )
                }
            )
        }
    }
}
