/*
 * Renders the full-screen error state for an appeal: an illustration, a bold title and a secondary
 * message stacked in a centred scrolling column, with one back button beneath. The screen keeps no
 * state beyond its scroll position. Pressing the button plays haptic feedback and then hands
 * control to the caller through onClear, which decides what comes next. The caller's modifier is
 * applied only to the button's label text, not to the button or the column.
 */
package sellatec.feature.help.impl.presentation.states

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
 * onClear runs once per tap, after the haptic feedback; the outer column ignores the modifier
 * parameter and always fills the available size.
 */
@Composable
internal fun showAppealError(onClear: () -> Unit, modifier: Modifier) {
    // Theme colours are read once here and handed to the shared colour helpers for the title and
    // the message.
    val colors = MaterialTheme.colors
    val view = LocalView.current
    // The scroll offset survives recomposition, and scrolling keeps the button reachable when the
    // content is taller than the screen.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two weighted spacers split any spare height the column is given in a 0.4 to 1 ratio.
        // With 140dp spare, about 40dp goes above the image and 100dp between the message and the
        // button.
        Spacer(modifier = Modifier.weight(0.4f))

        Image(
            painter = painterResource(id = R.drawable.ic_fueling_error),
            contentDescription = "",
            modifier = Modifier
                .size(164.dp)
                .align(Alignment.CenterHorizontally)
        )
        // Letter spacing in em scales with font size, so 0.15em adds 3sp between the letters of
        // this 20sp title and 2.4sp in the 16sp message below.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 0.dp),
            text = stringResource(id = R.string.service_error_title),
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
            text = stringResource(id = R.string.try_request_later),
            color = secondaryTextColor(colors),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Spacer(modifier = Modifier.weight(1f))
        Button(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(primaryButtonColor),
            onClick = remember(view, onClear) {
                {
                    // The lambda is remembered with view and onClear as keys, so the button gets
                    // the same instance until either changes. Feedback is triggered before onClear
                    // because the callback may take this screen away.
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onClear()
                }
            },
            content = {
                Text(
                    modifier = modifier,
                    text = stringResource(id = R.string.btn_back),
                    style = MaterialTheme.typography.button
                )
            }
        )
    }
}
