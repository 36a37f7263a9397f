/*
 * Draws the onboarding step that asks for location access: a full-screen box with an illustration
 * at the top, a two-colour title near the bottom and two stacked buttons. The skip button gives
 * the view model to ShakeClickAction, while the allow button gives it the showDialog flag instead.
 * While that flag is true, RequestLocation is composed with a callback that sends coordinates to
 * OnboardingRegionCallback, and with a LocationPermissionHandler that holds the permission state,
 * context and the same flag. Each button has its own shake controller, passed both to its click
 * action and to its shake modifier.
 */
package sellatec.feature.onboarding.presentation

import android.Manifest
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import sellatec.core.common.presentation.painterResource
import sellatec.core.common.presentation.shake.rememberShakeController
import sellatec.core.common.presentation.shake.shake
import sellatec.core.common.presentation.theme.BrandRed
import sellatec.core.common.presentation.theme.accent
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.utils.NoRippleInteractionSource
import sellatec.core.common.utils.RequestLocation
import ru.telnotro.lukoilmobileapp.R

/**
 * The three caller modifiers go to separate children: modifierImage to the illustration,
 * modifierActionBtn to the skip button and modifier to the allow button. The outer Box builds its
 * own Modifier, so none of them size the screen.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnboardingLocation(
    modifier: Modifier,
    modifierImage: Modifier,
    modifierActionBtn: Modifier,
    navigationMain: () -> Unit,
    viewModel: OnboardingViewModel
) {
    val colors = MaterialTheme.colors
    val view = LocalView.current
    val context = LocalContext.current
    // There are two controllers so that each button shakes on its own. Each controller is wired to
    // the click action and the shake modifier of the same button.
    val skipShakeController = rememberShakeController()
    val allowShakeController = rememberShakeController()
    // remember keeps this flag across recompositions but not across configuration changes. It is
    // the only gate for RequestLocation, and the handler receives the MutableState itself, so it
    // can read or reset the flag.
    val showDialog = remember { mutableStateOf(false) }

    // Coarse and fine location are tracked together. This composable never launches the request
    // itself; the state is only passed to the handler.
    val permissionState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    )

    // RequestLocation stays in composition only while the flag is true. Setting the flag back to
    // false removes it.
    if (showDialog.value) {
        RequestLocation(
            { latitude, longitude ->
                OnboardingRegionCallback(viewModel, navigationMain).invoke(latitude.toDouble(), longitude.toDouble())
            },
            LocationPermissionHandler(viewModel, permissionState, context, showDialog)
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colors.screenBackground,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // The image is cropped to fill the width. clipToBounds comes after the 32dp top padding,
        // so cropped overflow cannot draw into that gap.
        Image(
            painter = painterResource(R.drawable.onboarding_location),
            contentDescription = "",
            contentScale = ContentScale.Crop,
            modifier = modifierImage.fillMaxWidth().padding(top = 32.dp).clipToBounds()
        )

        // buildTitle paints its first argument in BrandRed. Here that is onboarding_location,
        // followed by a space and onboarding_location_red in primaryText.
        Text(
            text = buildTitle(
                stringResource(R.string.onboarding_location),
                stringResource(R.string.onboarding_location_red)
            ),
            style = TextStyle(
                color = colors.primaryText,
                fontSize = 20.sp,
                letterSpacing = 0.15.em,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp, bottom = 168.dp)
                .align(Alignment.BottomCenter)
        )

        // The title and both buttons are all aligned BottomCenter, so bottom padding alone stacks
        // them: 16dp for allow, 84dp for skip and 168dp for the title. Example: the allow button
        // plus any gap must fit in the 68dp between 16 and 84, or the buttons overlap. Changing
        // button heights means changing these paddings.
        Button(
            onClick = ShakeClickAction(view, skipShakeController, viewModel, 1),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = colors.accent
            ),
            border = BorderStroke(width = 2.dp, color = colors.accent),
            shape = RoundedCornerShape(16.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            interactionSource = NoRippleInteractionSource(),
            modifier = modifierActionBtn.align(Alignment.BottomCenter).shake(skipShakeController)
                .fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 84.dp)
        ) {
            Text(
                text = stringResource(R.string.skip),
                style = TextStyle(
                    color = colors.accent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp,
                    letterSpacing = 0.15.em,
                )
            )
        }

        // This click action gets showDialog and 2, where skip gets the view model and 1. Both
        // buttons apply padding after fillMaxWidth, so each spans the width minus 16dp on each
        // side.
        Button(
            onClick = ShakeClickAction(view, allowShakeController, showDialog, 2),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = BrandRed,
                contentColor = Color.White
            ),
            shape = RoundedCornerShape(16.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            interactionSource = NoRippleInteractionSource(),
            modifier = modifier.align(Alignment.BottomCenter).shake(allowShakeController)
                .fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // No colour is set here, so the text takes the button's contentColor, which is White.
            Text(
                text = stringResource(R.string.allow_location),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp,
                    letterSpacing = 0.15.em,
                )
            )
        }
    }
}
