/*
 * Renders a full-screen message built around the given phone number: a back toolbar, an
 * illustration, two centred texts and two buttons pinned to the bottom. The composable keeps no
 * state of its own. The phone string goes only into the headline and into a share intent, and all
 * navigation is handed back to the caller through the two lambdas. Each button plays a virtual-key
 * haptic before it acts: the outlined one opens a system chooser for sending plain text, and the
 * filled one calls navigationAuthCard.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.content.Intent
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.ButtonPrimary
import sellatec.core.common.presentation.theme.buttonBorder
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.presentation.theme.textTertiary
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.core.common.utils.NoRippleInteractionSource
import ru.telnotro.lukoilmobileapp.R

/**
 * phone may be null, and the two places that read it treat null differently: the headline
 * substitutes an empty string, while the share intent receives the value exactly as passed.
 */
@Composable
fun ConnectForbiddenScreen(
    phone: String?,
    navigationBack: () -> Unit,
    navigationAuthCard: () -> Unit,
){
    // The colors come from the material (not material3) theme, and the custom properties such as
    // screenBackground and textPrimary are read from it; view and context are captured here so the
    // click lambdas below can use them after composition.
    val colors = MaterialTheme.colors
    val view = LocalView.current
    val context = LocalContext.current
    // The Column fills the screen and stacks its children from the top, while the image, texts and
    // buttons each centre themselves through their own align modifier.
    Column(
        modifier = Modifier
            .background(color = colors.screenBackground, shape = RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar has an empty title and no extra content, and its navigation icon only
        // forwards to navigationBack.
        SimpleToolbar(title = "", onNavigationIconClick = { navigationBack() }, content = null)

        // This fixed 64dp gap sets how far the illustration sits below the toolbar.
        Spacer(modifier = Modifier.height(64.dp))

        Image(
            modifier = Modifier
                .size(164.dp)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.drawable.ic_no_card_auth),
            contentDescription = "",
        )

        // The headline fills the resource's format argument with phone.orEmpty(), so a null phone
        // leaves that spot blank instead of printing the word null.
        Text(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, top = 24.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.another_phone_for_card, phone.orEmpty()),
            color = colors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        // The secondary message has no arguments, so it reads the same whatever phone is passed.
        Text(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, top = 8.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.another_phone_message),
            color = colors.textSecondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )

        // The weighted spacer takes up all the height left in the Column and so pushes both
        // buttons to the bottom edge; without it they would sit directly under the texts.
        Spacer(modifier = Modifier.weight(1f))

        // This outlined button is filled with the screen background, so only its 2dp border stands
        // out, and unlike the filled button it passes NoRippleInteractionSource. On click, it
        // wraps an ACTION_SEND text/plain intent carrying phone as EXTRA_TEXT in a chooser with a
        // null title, and starts it from the composition's context, so the user picks which app
        // gets the number.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, end = 16.dp, top = 8.dp),
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, phone),
                        null
                    )
                )
            },
            interactionSource = NoRippleInteractionSource(),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(2.dp, colors.buttonBorder),
            colors = ButtonDefaults.buttonColors(backgroundColor = colors.screenBackground)
        ) {
            // This label is a literal string rather than a string resource, unlike the texts
            // above; weight 590 falls between Medium (500) and SemiBold (600).
            Text(
                text = "Тех.поддержка",
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(590),
                    color = colors.textTertiary,
                    lineHeight = 22.sp,
                    textAlign = TextAlign.Center

                ),
            )
        }

        // padding(16.dp) on every side gives a 16dp gap below the outlined button, which has no
        // bottom padding of its own, and a 16dp margin above the screen's bottom edge.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                navigationAuthCard()
            },
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = ButtonPrimary)
        ) {
            // This label is also a literal string, drawn in white on ButtonPrimary.
            Text(
                text = "Попробовать другой аккаунт",
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(590),
                    color = Color.White,
                    lineHeight = 22.sp,
                    textAlign = TextAlign.Center

                ),
            )
        }

    }
}
