/*
 * Draws the onboarding step for choosing a theme. A full-screen Box puts an illustration at the
 * top and pins a two-part title and two buttons to the bottom edge; the different bottom paddings
 * stack them vertically. The outlined default button passes the view, a shake controller and the
 * view model to ShakeClickAction. The filled button plays a click animation on the host view and
 * then calls the view model's onNextClick.
 */
package sellatec.feature.onboarding.presentation

import android.view.animation.AnimationUtils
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.painterResource
import sellatec.core.common.presentation.shake.rememberShakeController
import sellatec.core.common.presentation.shake.shake
import sellatec.core.common.presentation.theme.Color6200EE
import sellatec.core.common.presentation.theme.accent
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.utils.NoRippleInteractionSource
import ru.telnotro.lukoilmobileapp.R

@Composable
fun OnboardingTheme(
    modifier: Modifier,
    modifierImage: Modifier,
    modifierActionBtn: Modifier,
    viewModel: OnboardingViewModel
) {
    // Read once so that every colour below comes from the current Material theme, including the
    // project's screenBackground, accent and textPrimary extensions.
    val colors = MaterialTheme.colors
    // The Android view hosting this composition. Both click handlers receive it, and the Next
    // handler starts its animation on it.
    val view = LocalView.current
    // The remembered controller persists across recompositions. The shake modifier on the default
    // button and its ShakeClickAction both receive this same instance.
    val shakeController = rememberShakeController()
    // The outer Box starts from a fresh Modifier. The caller's modifier parameter is applied only
    // to the Next button further down.
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(colors.screenBackground)
    ) {
        // The two localized strings, the second ending in "_red", are passed to buildTitle, and
        // its result becomes the title text below.
        val headGroupMainText = buildTitle(
            stringResource(R.string.onboarding_theme),
            stringResource(R.string.onboarding_theme_red)
        )
        Image(
            modifier = modifierImage
                .fillMaxWidth(1f)
                .padding(top = 32.dp)
                .clipToBounds(),
            painter = painterResource(R.drawable.png_onboarding_theme),
            contentDescription = "",
            contentScale = ContentScale.Fit
        )
        // All three bottom items align to BottomCenter and differ only in bottom padding: 168dp
        // for this title, 84dp for the default button and 16dp for Next. For example, the default
        // button's bottom sits 68dp above the Next button's bottom, so they don't overlap.
        Text(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 32.dp, end = 32.dp, bottom = 168.dp)
                .align(Alignment.BottomCenter),
            text = headGroupMainText,
            style = TextStyle(
                color = colors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.W400,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )
        // Padding is applied after fillMaxWidth, so the button keeps its full-width slot while its
        // bordered surface sits 16dp in from each side. The 84dp bottom padding lifts it above the
        // Next button.
        Button(
            modifier = modifierActionBtn
                .align(Alignment.BottomCenter)
                .shake(shakeController)
                .fillMaxWidth(1f)
                .padding(start = 16.dp, bottom = 84.dp, end = 16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = colors.accent
            ),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(2.dp, colors.accent),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            onClick = ShakeClickAction(view, shakeController, viewModel, 0),
            interactionSource = NoRippleInteractionSource()
        ) {
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 15.dp,
                    bottom = 15.dp
                ),
                text = stringResource(R.string.by_default),
                color = colors.accent,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 2.sp,
                    lineHeight = 24.sp
                )
            )
        }
        // The caller's modifier parameter ends up here, so a modifier intended for the screen root
        // would style this Next button instead.
        Button(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(1f)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color6200EE,
                contentColor = Color.White
            ),
            shape = RoundedCornerShape(16.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            onClick = {
                view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.click_anim))
                viewModel.onNextClick()
            },
            interactionSource = NoRippleInteractionSource()
        ) {
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 15.dp,
                    bottom = 15.dp
                ),
                text = stringResource(R.string.next),
                color = Color.White,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 2.sp,
                    lineHeight = 24.sp
                )
            )
        }
    }
}
