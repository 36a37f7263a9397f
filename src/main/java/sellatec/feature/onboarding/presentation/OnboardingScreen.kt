/*
 * Hosts the onboarding flow. An effect reports the colour scheme to analytics at most once per
 * view model and applies system bar colours on first composition and on every dark-theme change.
 * The screen is then filled with a SharedTransitionLayout whose content comes from
 * OnboardingTransitionContent. buildTitle, also here, builds the two-colour title used by the
 * location step.
 */
package sellatec.feature.onboarding.presentation

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.theme.BrandRed
import sellatec.core.common.presentation.theme.SystemBarDark
import sellatec.core.common.presentation.theme.SystemBarLight
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.utils.setSystemBarColors
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters

@OptIn(
    ExperimentalSharedTransitionApi::class,
)
@Composable
fun OnboardingScreen(
    navigationMain: () -> Unit,
    model: OnboardingViewModel = hiltViewModel()
) {
    val colors = MaterialTheme.colors
    val context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()

    // The effect is keyed on isDarkTheme, so it reruns whenever the system theme flips. The bar
    // colours are reapplied each time, but the event is sent only while loggedDarkTheme is null. A
    // later theme switch is therefore not logged.
    LaunchedEffect(isDarkTheme) {
        // The color scheme is reported to analytics only once per view model
        if (model.loggedDarkTheme == null) {
            // The value is recorded before the event is emitted, so the null check fails on every
            // later run.
            model.loggedDarkTheme = isDarkTheme
            model.appEventsDataSource.emitEvent(
                LogAnalyticsEvent(
                    AnalyticsEvent(
                        EventMarking.Theme,
                        parameters = listOf(Parameters.ColorScheme(isDarkTheme))
                    )
                )
            )
        }
        // The same SystemBarLight/SystemBarDark pair is passed for both pairs of arguments, and
        // isDarkTheme is passed alongside them.
        setSystemBarColors(
            context, isDarkTheme,
            SystemBarLight.toArgb(), SystemBarDark.toArgb(),
            SystemBarLight.toArgb(), SystemBarDark.toArgb()
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colors.screenBackground,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The object from OnboardingTransitionContent is invoked with this, the
        // SharedTransitionScope receiver. It also gets the view model and the navigation callback.
        SharedTransitionLayout(
            content = {
                OnboardingTransitionContent(0, model, navigationMain).invoke(this)
            }
        )
    }
}

/**
 * The first argument gets a BrandRed span; the second is appended unstyled after a single space
 * and takes the colour of the enclosing TextStyle. Example: buildTitle("A", "B") gives "A B" with
 * only "A" red. An empty second argument leaves a trailing space.
 */
fun buildTitle(titleRed: String, titleBlack: String): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = SpanStyle(color = BrandRed)) {
            append(titleRed)
        }
        append(" ")
        append(titleBlack)
    }
}
