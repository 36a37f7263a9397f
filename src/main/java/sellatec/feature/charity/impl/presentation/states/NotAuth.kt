/*
 * Shows the screen for users who are not signed in: an image and a message, vertically centred
 * between two equal weighted spacers, above a full-width accent button at the bottom. Tapping the
 * button clears focus on the hosting view and then calls navigationAuthCard, with taps throttled
 * through throttleClick.
 */
package sellatec.feature.charity.impl.presentation.states

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.rememberPainterResource
import sellatec.core.common.presentation.theme.AccentColor
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.textColor
import sellatec.core.common.utils.throttleClick
import ru.telnotro.lukoilmobileapp.R

@Composable
fun NotAuthContent(navigationAuthCard: () -> Unit) {
    // Colors come from the Material theme, not Material3, and are read through the app's color
    // extensions such as backgroundColor and textColor.
    val colors = MaterialTheme.colors
    // The hosting view is captured here so the click handler can clear any remaining focus before
    // it navigates.
    val view = LocalView.current

    Column(
        modifier = Modifier
            .background(colors.backgroundColor)
            .fillMaxSize()
    ) {
        // Both spacers have weight 1f, so the leftover height is split evenly and the image and
        // message sit in the vertical middle above the button.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = rememberPainterResource(R.drawable.ic_no_card_auth),
            contentDescription = "",
            modifier = Modifier
                .size(164.dp)
                .align(Alignment.CenterHorizontally)
        )

        val message: String = stringResource(R.string.charity_auth_message)
        // The 45 dp side padding narrows the centred message, and the 24 dp top padding separates
        // it from the 164 dp image.
        Text(
            text = message,
            modifier = Modifier.padding(start = 45.dp, top = 24.dp, end = 45.dp),
            color = colors.textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )

        // This second equal-weight spacer pushes the button to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        // The lambda is keyed on view and navigationAuthCard, so a new callback from the caller is
        // picked up. Otherwise the same lambda is reused, which keeps the value passed to
        // throttleClick stable across recompositions.
        val onAuthClick: () -> Unit = remember(view, navigationAuthCard) {
            {
                view.clearFocus()
                navigationAuthCard()
            }
        }

        // Elevation is zero in every state and the background is the same accent color when
        // disabled, so the button looks the same whether or not it is enabled.
        Button(
            // Repeated taps within 500 ms are ignored
            onClick = throttleClick(500L, onAuthClick),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AccentColor,
                disabledBackgroundColor = AccentColor,
            ),
        ) {}
    }
}
