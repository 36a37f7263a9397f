/*
 * Shows a full-screen fueling error on a scrollable column: a toolbar, an error image, a message
 * and a single back button. Each exit path calls the same navigationBack callback: the system back
 * press, the toolbar navigation icon and the bottom button. The caller therefore decides where the
 * user goes next. Background and text colors come from the Material 2 theme, while the button is a
 * Material 3 one with an explicit container color.
 */
package sellatec.feature.fueling.impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.PrimaryButtonColor
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.toolbar.ToolbarWithImage

import ru.telnotro.lukoilmobileapp.R

/**
 * Holds no state besides the remembered scroll position; nothing here stops navigationBack from
 * running more than once if the user triggers several exits quickly.
 */
@Composable
fun FuelingErrorScreen(navigationBack: () -> Unit) {
    val colors = MaterialTheme.colors
    val scrollState = rememberScrollState()

    // Intercepts the system back gesture so that it calls navigationBack instead of the default
    // back behaviour.
    BackHandler { navigationBack() }
    Column(
        modifier = Modifier.fillMaxSize()
            .background(color = colors.screenBackground)
    ) {
        // The toolbar image click does nothing; only its navigation icon acts.
        ToolbarWithImage(
            title = "",
            onNavigationIconClick = navigationBack,
            onImageClick = {}
        )

        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weighted spacers, 0.4 above the image and 1.0 below the message, are the only
            // flexible items between the fixed-size content and the button.
            Spacer(modifier = Modifier.weight(0.4f))

            Image(
                modifier = Modifier.size(164.dp).align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.ic_fueling_error),
                contentDescription = "",
            )

            // The message is centered under the image, with 32dp side padding that keeps long text
            // wrapped away from the screen edges.
            Text(
                text = stringResource(R.string.fueling_error_message),
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(start = 32.dp, end = 32.dp, top = 24.dp),
                color = colors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.weight(1.0f))

            // All five elevation states are set to zero, so the button stays flat whether pressed,
            // hovered, focused or disabled; it spans the full width less 16dp on each side.
            Button(
                onClick = navigationBack,
                modifier = Modifier.fillMaxWidth(fraction = 1f)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    focusedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = PrimaryButtonColor),
            ) {
                Text(
                    text = stringResource(R.string.reverse_payment_ariticket_back)
                )
            }
        }
    }
}
