/*
 * Builds the About screen as a fixed toolbar over a scrolling column that holds a tappable logo,
 * the app name with the caller's version string, and two policy links. The link URLs are not
 * parameters: they come from AboutAppViewModel's state and are read only when a link is clicked,
 * so a click uses whatever URLs the view model has published by then. The privacy policy link
 * leaves the app through a system view intent. The maps terms link goes through the
 * navigationTermsOfUse callback, so the caller decides where it opens.
 */
package sellatec.feature.about.presentation.app

import android.content.Intent
import android.net.Uri
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.shake.ShakeConfig
import sellatec.core.common.presentation.shake.rememberShakeController
import sellatec.core.common.presentation.shake.shake
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.linkTextColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import ru.telnotro.lukoilmobileapp.R

/**
 * appVersion is shown as given and never parsed. By default the view model comes from
 * hiltViewModel, which ties it to the current ViewModelStoreOwner, so recomposition reuses the
 * same instance and its running link refresh.
 */
@Composable
internal fun AboutAppScreen(
    appVersion: String,
    navigationBack: () -> Unit,
    navigationTermsOfUse: (url: String) -> Unit,
    model: AboutAppViewModel = hiltViewModel()
) {
    // Needed only to start the external activity for the privacy policy link.
    val context = LocalContext.current

    // Uses the material (not material3) theme colors, because the project's theme extensions such
    // as backgroundColor and primaryTextColor are read from this object.
    val colors = MaterialTheme.colors

    // The host view is what performs the haptic feedback when the logo is tapped.
    val view = LocalView.current

    // Remembered so the scroll position survives recomposition of this screen.
    val state = rememberScrollState()

    // A single controller instance must drive both the logo's shake modifier and its click
    // handler; writing a config into its state from the click is what the modifier reacts to.
    val controller = rememberShakeController()

    // The outer column keeps the toolbar out of the scroll area so it stays pinned while the
    // content below scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.backgroundColor, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Back navigation is delegated to the caller; this screen does not pop anything itself.
        ToolbarWithImage(
            title = stringResource(id = R.string.about_app),
            onNavigationIconClick = { navigationBack() },
            onImageClick = {}
        )

        // The inner column owns the scroll state, so only the logo, texts and links move when the
        // content is taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colors.backgroundColor,
                    shape = RectangleShape
                )
                .verticalScroll(
                    state = state,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // This spacer has the same weight as the spacer above the links, so any height the
            // column hands to weighted children is split evenly between the two.
            Spacer(modifier = Modifier.weight(1f))

            // The tint is Unspecified, so the drawable keeps its own colors. The click modifier
            // shows no ripple, so the shake animation is the only visual response to a tap.
            Icon(
                painter = painterResource(id = R.drawable.ic_sellatec_about),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .shake(controller)
                    .clickableNonIndication(
                        onClick = {
                            // Tapping the logo gives haptic feedback and shakes it
                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                            controller.state.value = ShakeConfig(iterations = 1, intensity = 1000f, scaleX = -0.05f, scaleY = -0.05f)
                        }
                    ),
                tint = Color.Unspecified,
            )

            // App name heading, padded 16dp on each side so long translations wrap inside the
            // screen edges.
            Text(
                text = stringResource(id = R.string.azs_sellatec),
                modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                color = colors.primaryTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )

            // appVersion fills the format argument of the app_version resource, so a caller
            // passing "1.4.0" sees that exact text inside the localized template.
            Text(

                text = stringResource(id = R.string.app_version, appVersion),
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                color = colors.secondaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )

            // Pushes the two policy links below the name block; its weight pairs with the spacer
            // above the logo.
            Spacer(modifier = Modifier.weight(1f))

            // Styled with the primary text color, unlike the maps link below, which uses the link
            // color.
            Text(
                text = stringResource(id = R.string.privacy_policy),
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp)
                    .clickable {
                        // The URL is read from model.state when the click happens, not when the
                        // screen is composed, so a refresh that finishes later is still used; the
                        // system picks which app handles ACTION_VIEW.
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(model.state.value.privacyPolicy))
                        )
                    },
                color = colors.primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )

            // This URL is passed to the caller's navigation instead of an intent, so it stays
            // within the app's own navigation.
            Text(
                text = stringResource(id = R.string.map_yandex_policy),
                modifier = Modifier
                    .padding(horizontal = 30.dp, vertical = 24.dp)
                    .clickable(
                        onClick = {
                            navigationTermsOfUse(model.state.value.termsOfUseMaps)
                        },
                    ),
                color = colors.linkTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )

        }
    }
}

/**
 * Displays information about the Sellatec mobile application.
 *
 * This screen includes:
 * - A toolbar with a back navigation option
 * - The Sellatec mobile app logo
 * - The app name and its version
 * - A link to the privacy policy
 * - A link to the YandexMaps user agreement
 */
