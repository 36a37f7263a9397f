/*
 * Shows a full-screen notice that a card was unbound. At the top is a toolbar; below it come a
 * centred image, a title, an explanatory line and a full-width button at the bottom. The toolbar's
 * navigation icon and the button both call the single navigationToMain callback, so the screen
 * keeps no state of its own. The button first gives haptic feedback on the hosting view. Colours
 * come from the Material theme through the shared theme helpers, except for the button, which uses
 * the fixed accent colour with white text.
 */
package sellatec.feature.unbind_card_handler.impl.presentation

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.rememberPainterResource
import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import ru.telnotro.lukoilmobileapp.R

@Composable
fun UnbindingCardScreen(navigationToMain: () -> Unit) {
    // The theme colours are read once and passed to screenBackground, primaryText and
    // secondaryText, so every surface follows the current theme.
    val colors = MaterialTheme.colors
    // The view is captured during composition because the onClick lambda is not composable and
    // cannot read LocalView itself.
    val view = LocalView.current

    // The outer column is top-aligned so the toolbar stays at the top while the inner column takes
    // the remaining height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackground(colors)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is empty and the toolbar takes the background colour.
        ToolbarWithImage(
            title = "",
            color = screenBackground(colors),
            onNavigationIconClick = { navigationToMain() },
            onImageClick = {}
        )

        // The weighted spacer below takes all leftover height, so the centred arrangement has
        // little visible effect: the content starts after the 104 dp gap and the button sits at
        // the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(screenBackground(colors)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This fixed gap pushes the image well below the toolbar, independent of screen
            // height.
            Spacer(modifier = Modifier.height(104.dp))
            // The image is a 164 dp square, centred horizontally within the column.
            Image(
                painter = rememberPainterResource(id = R.drawable.ic_no_card_auth),
                contentDescription = "",
                modifier = Modifier
                    .size(164.dp)
                    .align(Alignment.CenterHorizontally)
            )

            // The 72 dp side padding narrows the title more than the body text. Letter spacing in
            // em scales with font size, so 0.15 × 20 sp gives 3 sp between letters.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 72.dp,
                        top = 24.dp,
                        end = 72.dp
                    ),
                text = stringResource(id = R.string.card_was_unbind),
                color = primaryText(colors),
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )

            // With the same 0.15 em at 16 sp, the spacing here is 2.4 sp; the 32 dp side padding
            // gives this line more width than the title.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 32.dp,
                        top = 8.dp,
                        end = 32.dp
                    ),
                text = stringResource(id = R.string.connection_card_limit_was_reached),
                color = secondaryText(colors),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )

            // weight(1f) claims all height left after the fixed-size children, pinning the button
            // to the bottom; if the content already fills the column, the spacer shrinks to zero.
            Spacer(modifier = Modifier.weight(1f))

            // Padding comes after fillMaxWidth, so the 16 dp insets are taken out of the full
            // width; all three elevations are zero, so the button has no shadow in any state.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                onClick = {
                    // Haptic feedback on the view before leaving the screen
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    navigationToMain()
                },
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = accentColor,
                    contentColor = Color.White
                )
            ) {
                Text(
                    text = stringResource(id = R.string.clear_connected_cards),
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }
}
