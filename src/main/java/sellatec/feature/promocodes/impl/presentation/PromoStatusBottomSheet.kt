/*
 * Draws the body of a status sheet: a warning image, a title and message supplied by the caller,
 * and one full-width button. Colors are read from the material theme during composition. The host
 * view is captured so the button can give haptic feedback before it calls onClear. The column only
 * wraps its content height, so the sheet grows with the length of the text.
 */
package sellatec.feature.promocodes.impl.presentation

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.accent
import sellatec.core.common.presentation.theme.background
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import ru.telnotro.lukoilmobileapp.R

@Composable
fun ShowPromoStatusBottomSheet(title: String, message: String, onClear: () -> Unit) {

    val colors = MaterialTheme.colors
    // LocalView can only be read during composition. The click lambda below runs later, outside
    // composition, so it uses this captured view.
    val view = LocalView.current

    // RectangleShape keeps the background square-cornered, and Top arrangement stacks the children
    // from the top in the order written.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(background(colors), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(id = R.drawable.ic_attention_sign),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 48.dp)
                .size(164.dp)
                .align(Alignment.CenterHorizontally)
        )

        // The title and the message both fill the width with 16dp side padding and centred text,
        // so long strings wrap inside the same margins.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp,
                ),
            text = title,
            textAlign = TextAlign.Center,
            fontSize = 20.sp,
            color = primaryText(colors),
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            lineHeight = 24.sp,
        )

        // align(Alignment.Start) has no visible effect here, because fillMaxWidth already takes
        // the full width and TextAlign.Center centres each line.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 12.dp,
                ),
            text = message,
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            color = secondaryText(colors),
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            lineHeight = 22.sp,
        )


        // Padding comes after fillMaxWidth, so the button is inset 16dp on each side, with 48dp
        // above and 16dp below. Zero elevation in every state keeps it flat. On a tap, haptic
        // feedback is triggered first and then onClear is called. The label is a literal string,
        // not a string resource.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 48.dp,
                    bottom = 16.dp,
                ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = accent),
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onClear()
            },
            content = {
                Text(text = "Понятно")
            },
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            )
        )
    }
}
