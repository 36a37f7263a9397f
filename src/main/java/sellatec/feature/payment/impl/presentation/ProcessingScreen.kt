/*
 * Shows a full-screen waiting state while a payment is being processed: a title toolbar, the
 * fueling progress bar at position 5, and a centred spinner above two lines of text. The system
 * back gesture and the toolbar navigation icon both call the same onNavigationIconClick callback,
 * so the caller decides what leaving this screen does.
 */
package sellatec.feature.payment.impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import sellatec.feature.fueling_stepper.impl.presentation.FuelingProgress

import ru.telnotro.lukoilmobileapp.R

@Composable
fun ProcessingScreen(title: String, onNavigationIconClick: () -> Unit){
    // The handler is always enabled, so system back never pops this screen directly and always
    // goes to the caller's callback instead.
    BackHandler(true) {
        onNavigationIconClick()
    }
    // Read once so the theme extension colours below (screenBackground, textPrimary,
    // textSecondary) all come from the current Material palette.
    val colors = MaterialTheme.colors
    Column(
        Modifier
            .fillMaxSize()
            .background(colors.screenBackground, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarTitleOnly(title, onNavigationIconClick = onNavigationIconClick)
        FuelingProgress(targetPos = 5)
        // weight(1f) gives this inner column all the height left under the toolbar and progress
        // bar. Its centred arrangement then places the spinner and texts in the middle of that
        // remaining space, not in the middle of the whole screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RefreshSpinner(32.dp)
            Spacer(Modifier.height(16.dp))
            // Both texts fill the width and centre their lines, so long strings wrap evenly. The
            // first is the bold 20sp primary heading and the second is the regular 16sp secondary
            // line.
            Text(
                stringResource(R.string.payment_processing_titles_first),
                Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = colors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
            Spacer(Modifier.height(12.dp))
            Text(
                stringResource(R.string.payment_processing_titles_second),
                Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = colors.textSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )
        }
    }
}
