/*
 * Builds the country selection step of onboarding in Compose. CountrySelectionScreen stacks a
 * title, a message and a card whose content comes from OnboardingContentLambda, then pushes a Done
 * button to the bottom. CountryOption draws one tappable row with a flag, a title and, when
 * selected, a check mark. Selection state lives in OnboardingViewModel: the button reads
 * selectedCountry to decide whether it is enabled, and its click action receives the view model,
 * the shake controller and the navigation callback.
 */
package sellatec.feature.onboarding.presentation

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.shake.ShakeConfig
import sellatec.core.common.presentation.shake.rememberShakeController
import sellatec.core.common.presentation.shake.shake
import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.disabledButtonBackground
import sellatec.core.common.presentation.theme.disabledButtonContent
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.selectedIcon
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.utils.NoRippleInteractionSource
import ru.telnotro.lukoilmobileapp.R

/**
 * Stateless row: it shows whatever selected says and reports taps through onClick with its own
 * code, which may be null. The caller must update the selection for the check mark to move.
 */
@Composable
fun CountryOption(
    title: String,
    code: CountryCode?,
    selected: Boolean,
    onClick: (CountryCode?) -> Unit,
) {
    val colors = MaterialTheme.colors
    // The whole row is the tap target, with no ripple or other press indication, so tapping
    // anywhere on it, not just the text, calls onClick(code).
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickableNonIndication(
                onClick = {
                    onClick(code)
                },
            )
    ) {
        // Flag choice is binary: CountryCode.RU gives ic_rf_flag, and every other value, null
        // included, gives ic_rb_flag.
        Image(
            painterResource(if (code == CountryCode.RU) R.drawable.ic_rf_flag else R.drawable.ic_rb_flag),
            "",
            Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp),
        )
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 8.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
            text = title,
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )
        // The weighted spacer takes all free width, pushing the check mark to the end edge however
        // short the title is.
        Spacer(Modifier.weight(1f))
        // Unselected rows draw nothing after the spacer.
        if (selected) {
            Image(
                painterResource(R.drawable.ic_done),
                "",
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 16.dp),
                colorFilter = ColorFilter.tint(colors.selectedIcon),
            )
        }
    }
}

/**
 * modifier is applied to the Done button only; the root Column always fills the screen whatever
 * the caller passes.
 */
@Composable
fun CountrySelectionScreen(
    modifier: Modifier,
    navigationMain: () -> Unit,
    viewModel: OnboardingViewModel,
) {
    val colors = MaterialTheme.colors
    val view = LocalView.current
    // Remembered across recompositions, so the same controller drives the button's shake and is
    // the one passed to the click action.
    val controller = rememberShakeController()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.screenBackground),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 40.dp, end = 16.dp),
            text = stringResource(R.string.select_country_title),
            color = colors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            text = stringResource(R.string.select_country_message),
            color = colors.textSecondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = 0.dp,
            backgroundColor = colors.cardBackground,
        ) {
            // The lambda is built and invoked on each recomposition of the card, using the current
            // theme colors.
            OnboardingContentLambda(viewModel, colors).invoke()
        }
        // Takes the remaining height of the column, keeping the Done button at the bottom edge.
        Spacer(Modifier.weight(1f))
        // enabled is false while selectedCountry holds null, and a disabled Button ignores clicks,
        // so the click action runs only after a country is chosen. Once enabled, the button uses
        // ButtonBackground with white text instead of the disabled theme colors.
        Button(
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .shake(controller)
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            enabled = viewModel.selectedCountry.value != null,
            onClick = SkipOnboardingAction(view, controller, viewModel, navigationMain),
            interactionSource = NoRippleInteractionSource(),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ButtonBackground,
                contentColor = Color.White,
                disabledBackgroundColor = colors.disabledButtonBackground,
                disabledContentColor = colors.disabledButtonContent,
            ),
            shape = RoundedCornerShape(16.dp),
        ) {
            Text(
                text = stringResource(R.string.done),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
