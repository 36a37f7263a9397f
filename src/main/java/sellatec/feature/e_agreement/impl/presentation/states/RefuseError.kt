/*
 * Shows a full-screen error state with an illustration, a bold title, an explanatory message and a
 * single button that returns the user to the main screen. The composable holds no state of its own
 * except the scroll position. Its only output is the `navigationToMain` callback, which runs after
 * haptic feedback when the button is tapped. The column is vertically scrollable, so the whole
 * layout stays reachable on short screens or with large font scaling.
 */
package sellatec.feature.e_agreement.impl.presentation.states

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import sellatec.core.common.presentation.theme.ButtonBackgroundColor
import sellatec.core.common.presentation.theme.messageTextColor
import sellatec.core.common.presentation.theme.titleTextColor
import ru.telnotro.lukoilmobileapp.R

/**
 * Stateless error screen. The caller decides what "main" means by passing `navigationToMain`.
 * Nothing here retries or reloads, so the button is the only way forward.
 */
@Composable
internal fun RefuseError(
    navigationToMain: () -> Unit,
) {
    val colors = MaterialTheme.colors
    // The host view is captured during composition so the click lambda can trigger haptic feedback
    // later, outside composition, where `LocalView` cannot be read.
    val view = LocalView.current
    // Remembered so the scroll offset survives recomposition. A fresh `ScrollState` on each
    // recomposition would jump the content back to the top.
    val state = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two weighted spacers share any leftover height in a 0.4 to 1 ratio. With 140dp
        // spare, about 40dp goes above the image and 100dp goes below the message, so the content
        // sits above centre and the button stays low.
        Spacer(Modifier.weight(0.4f))
        Image(
            painter = painterResource(R.drawable.ic_fueling_error),
            contentDescription = "",
            modifier = Modifier
                .width(164.dp)
                .height(164.dp)
                .align(Alignment.CenterHorizontally)
        )
        // The title and the message use the same 32dp side padding and centred alignment, so their
        // wrapped lines line up as one block.
        Text(
            text = stringResource(R.string.service_error_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 32.dp,
                    top = 24.dp,
                    end = 32.dp,
                    bottom = 0.dp
                ),
            color = colors.titleTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        Text(
            text = stringResource(R.string.reload_app_error_message),
            modifier = Modifier
                .padding(
                    start = 32.dp,
                    top = 8.dp,
                    end = 32.dp,
                    bottom = 0.dp
                )
                .align(Alignment.CenterHorizontally),
            color = colors.messageTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        // Takes the larger share of the spare height and pushes the button toward the bottom edge.
        Spacer(Modifier.weight(1f))
        // All elevations are set to zero so the button stays flat in every state, including while
        // pressed.
        Button(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                navigationToMain()
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ButtonBackgroundColor,
            ),
        ) {
            Text(text = stringResource(R.string.home))
        }
    }
}
