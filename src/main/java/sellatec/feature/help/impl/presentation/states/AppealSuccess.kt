/*
 * Renders the confirmation shown after an appeal is sent: an illustration, a bold title, a
 * secondary message and an acknowledge button in a vertically scrolling column. It holds no state
 * beyond the scroll position. The button is the only control; it plays haptic feedback and then
 * calls onClear so the caller can move on. The caller's modifier goes on the button itself, ahead
 * of its alignment and padding.
 */
package sellatec.feature.help.impl.presentation.states

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import sellatec.core.common.presentation.theme.primaryButtonColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import ru.telnotro.lukoilmobileapp.R

/**
 * The caller's modifier is chained first, so any padding it adds sits outside the button's own
 * 16dp padding. onClear fires once per tap, after the haptic feedback.
 */
@Composable
internal fun showAppealSuccess(onClear: () -> Unit, modifier: Modifier) {
    val colors = MaterialTheme.colors
    val view = LocalView.current
    // The remembered scroll state keeps the offset across recompositions of this screen.
    val scrollState = rememberScrollState()
    // The column scrolls, so the button stays reachable when the content is taller than the
    // screen. Its minimum height is the viewport height, so the weighted spacers share the spare
    // height.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .heightIn(min = maxHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because the column is at least as tall as the viewport, the spare height is split 0.4 to
        // 1. For example, 280dp spare puts 80dp above the image and 200dp between the message and
        // the button, which lifts the content above centre and pushes the button toward the
        // bottom.
        Spacer(modifier = Modifier.weight(0.4f))

        Image(
            painter = painterResource(id = R.drawable.ic_appeal_sent),
            contentDescription = "",
            modifier = Modifier
                .size(164.dp)
                .align(Alignment.CenterHorizontally)
        )
        // Title and message both use 0.15em spacing, which comes to 3sp at 20sp and 2.4sp at 16sp.
        // Line heights are fixed in sp, so wrapped lines keep even gaps.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 0.dp),
            text = stringResource(id = R.string.appeal_sent),
            color = primaryTextColor(colors),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        Text(
            modifier = Modifier
                .padding(start = 32.dp, top = 8.dp, end = 32.dp, bottom = 0.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.appeal_sent_message),
            color = secondaryTextColor(colors),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Spacer(modifier = Modifier.weight(1f))
        Button(
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(primaryButtonColor),
            onClick = remember(view, onClear) {
                {
                    // Remembering the lambda with view and onClear as keys gives the button a
                    // stable onClick across recompositions. Feedback comes first because onClear
                    // may replace this screen.
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onClear()
                }
            },
            content = {
                Text(
                    text = stringResource(id = R.string.btn_understand),
                    style = MaterialTheme.typography.button
                )
            }
        )
    }
    }
}
