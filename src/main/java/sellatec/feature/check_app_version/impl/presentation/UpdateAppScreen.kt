/*
 * Shows a full-screen prompt asking the user to update the app, with its layout driven by two
 * values read from the view model. The skip flag turns on four things: the back toolbar, a working
 * back press, a smaller top gap and a secondary button. Each of these calls the caller's skip
 * callback. A non-empty URL adds the primary button, which opens that URL in another app and
 * finishes the hosting activity. When skipping is not allowed and no URL is set, none of the
 * screen's own controls lead away from it.
 */
package sellatec.feature.check_app_version.impl.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.HapticFeedbackConstants
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import ru.telnotro.lukoilmobileapp.R

/**
 * The view model defaults to a Hilt-provided instance scoped to the current ViewModelStoreOwner.
 * The skip callback is the only way the screen hands control back to its caller.
 */
@Composable
internal fun UpdateAppScreen(
    skip: () -> Unit,
    model: UpdateAppViewModel = hiltViewModel(),
) {
    val colors = MaterialTheme.colors
    // Used only to fire haptic feedback when either button is pressed.
    val view = LocalView.current

    // Needed to start the view intent and, when it is an Activity, to finish it.
    val context = LocalContext.current
    // Remembered across recompositions so the scroll position survives state changes.
    val scrollState = rememberScrollState()

    // Back navigation only leaves the screen when skipping the update is allowed
    BackHandler {
        // The flag is read when back is pressed. When it is false the handler still consumes the
        // press, so nothing happens.
        if (model.skipAvailableState.value) {
            skip()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor(colors))
    ) {
        if (model.skipAvailableState.value) {
            // The toolbar has an empty title. Its navigation icon also calls skip, and its image
            // click does nothing.
            ToolbarWithImage(
                "",
                onNavigationIconClick = { skip() },
                onImageClick = {}
            )
        }

        // The inner column scrolls, so all content stays reachable on short screens or with large
        // font sizes.
        Column(
            modifier = Modifier
                .background(backgroundColor(colors))
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // The top gap is 72dp with the toolbar shown and 124dp without it, so the image sits
            // 52dp lower when there is no toolbar.
            Spacer(modifier = Modifier.height(if (model.skipAvailableState.value) 72.dp else 124.dp))

            Image(
                painter = painterResource(id = R.drawable.ic_update_app),
                contentDescription = "",
                modifier = Modifier
                    .size(200.dp)
                    .align(Alignment.CenterHorizontally)
            )

            Text(
                text = stringResource(id = R.string.update_app),
                modifier = Modifier
                    .padding(start = 8.dp, top = 24.dp, end = 8.dp)
                    .align(Alignment.CenterHorizontally),
                color = primaryTextColor(colors),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )

            // The 32dp side padding, against the title's 8dp, makes this text wrap into a narrower
            // block than the heading.
            Text(
                text = stringResource(id = R.string.update_cause_message),
                modifier = Modifier
                    .padding(start = 32.dp, top = 6.dp, end = 32.dp)
                    .align(Alignment.CenterHorizontally),
                color = secondaryTextColor(colors),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )

            Spacer(modifier = Modifier.weight(1f))

            // The secondary button has a screen-coloured fill, a 2dp accent border and accent
            // text. Its padding leaves out the bottom, so the 16dp gap below it comes from the
            // next button's top padding.
            if (model.skipAvailableState.value) {
                // Padding comes after fillMaxWidth, so it insets the drawn button: on a 360dp-wide
                // screen the button is 328dp wide. Zero elevation in every state keeps it flat.
                Button(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                        ),
                    onClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        skip()
                    },
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    ),
                    shape = RoundedCornerShape(4.dp),
                    border = BorderStroke(2.dp, accentColor),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = backgroundColor(colors)
                    )
                ) {
                    // This runs inside the button's row scope, so align centres the label
                    // vertically.
                    Text(
                        text = stringResource(id = R.string.later),
                        modifier = Modifier
                            .padding(vertical = 2.5.dp)
                            .align(Alignment.CenterVertically),
                        color = accentColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.5.em,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                }
            }

            // Shown only when the URL is neither null nor empty.
            if (!model.urlState.value.isNullOrEmpty()) {
                // The click reads the URL again at press time and opens it with ACTION_VIEW. It
                // then finishes the activity only if the context is one; any other context skips
                // the finish.
                Button(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp),
                    onClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.urlState.value)))
                        (context as? Activity)?.finish()
                    },
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    ),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = accentColor
                    )
                ) {
                    // The primary action is a filled accent button with white text, in contrast to
                    // the outlined secondary button above.
                    Text(
                        text = stringResource(id = R.string.retry),
                        modifier = Modifier
                            .padding(vertical = 2.5.dp)
                            .align(Alignment.CenterVertically),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.5.em,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    }
}
