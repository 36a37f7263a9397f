/*
 * Shows the screen confirming a completed charity transfer, with a centred image, a thank-you
 * title, a message and a full-width "done" button. The only thing it hands back to the caller is
 * the `navigationComplete` callback, which it calls when the button is tapped, right after haptic
 * feedback.
 */
package sellatec.feature.charity.impl.presentation.states

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.core.common.presentation.theme.bodyText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.titleText
import ru.telnotro.lukoilmobileapp.R

@Composable
fun CharityComplete(navigationComplete: () -> Unit) {
    // The `View` has to be read here, during composition, because `LocalView.current` cannot be
    // read inside the non-composable `onClick` lambda. The lambda then uses this captured view to
    // trigger haptic feedback.
    val view = LocalView.current
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.screenBackground, RectangleShape)
            .fillMaxSize()
    ) {
        // This spacer and the one below the message both have weight 1f, so they split the
        // leftover height equally. That centres the image and texts vertically and pushes the
        // button to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            modifier = Modifier
                .size(164.dp)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.drawable.ic_congrats),
            contentDescription = ""
        )
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp),
            text = stringResource(R.string.thanks),
            color = MaterialTheme.colors.titleText,
            lineHeight = 24.sp,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            letterSpacing = 0.15.sp
        )
        // The 45.dp side padding narrows the message so it wraps well inside the screen edges. The
        // title above has no side padding.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 12.dp, start = 45.dp, end = 45.dp),
            text = stringResource(R.string.transfer_points_succeed),
            color = MaterialTheme.colors.bodyText,
            fontSize = 16.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
        // Elevation is zero for the default, pressed and disabled states, which keeps the button
        // flat. `buttonColors` takes the `ButtonBackground` colour as background and white as
        // content colour. The click plays the key-press haptic before calling
        // `navigationComplete`.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                navigationComplete()
            },
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            colors = ButtonDefaults.buttonColors(ButtonBackground, Color.White),
            shape = RoundedCornerShape(16.dp),
            content = { Text(text = stringResource(R.string.done)) }
        )
    }
}
