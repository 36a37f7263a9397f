/*
 * Supplies the bodies of shared-transition and animated-visibility lambdas, chosen by kind. Kind 0
 * runs in a SharedTransitionScope and cross-fades between onboarding screens whenever the view
 * model's screenType changes, handing each screen to ScreenTypeContent. Kind 1 draws a page title
 * built from two string resources, and any other kind draws a Skip label in the top-end corner.
 * The untyped scope must be a SharedTransitionScope for kind 0 and an AnimatedVisibilityScope
 * otherwise. The file-level suppression gives access to the internal BoxScopeInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sellatec.feature.onboarding.presentation

import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.SkipTextColor
import sellatec.core.common.presentation.theme.textPrimary
import ru.telnotro.lukoilmobileapp.R

/**
 * The primary constructor serves kinds 0 and 1, where payload and extra must match that branch's
 * casts. The secondary constructor fixes kind 2.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class OnboardingTransitionContent(
    val kind: Int,
    val payload: Any?,
    val extra: Any?
) {

    // Each branch calls its composable content directly; the Compose compiler passes the
    // composer and change flags.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        scope: Any
    ) {
        when (kind) {

            0 -> {
                val viewModel = payload as OnboardingViewModel
                val onContinue = extra as () -> Unit
                // The shared scope is kept as a value so each screen built inside AnimatedContent
                // can still create shared-element modifiers.
                val transitionScope = scope as SharedTransitionScope
                // AnimatedContent reads screenType.value, so any change in the view model starts a
                // transition. fadeIn togetherWith fadeOut runs the enter and exit animations at
                // the same time. Each target state gets a new ScreenTypeContent, which receives
                // the AnimatedContentScope as its receiver.
                val content: @Composable SharedTransitionScope.() -> Unit = {
                    AnimatedContent(
                        targetState = viewModel.screenType.value,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "OnboardingScreenType"
                    ) { screenType ->
                        ScreenTypeContent(transitionScope, viewModel, onContinue).invoke(
                            this,
                            screenType
                        )
                    }
                }
                content
                    .invoke(transitionScope)
            }

            1 -> {
                val onboarding = payload as Onboarding
                val colors = extra as Colors
                // The title combines the strings from onboarding.redTextResId and
                // onboarding.textResId through buildTitle. It is centred, with 32dp side margins
                // and 168dp of padding below.
                val content: @Composable AnimatedVisibilityScope.() -> Unit = {
                    Text(
                        text = buildTitle(
                            stringResource(onboarding.redTextResId),
                            stringResource(onboarding.textResId)
                        ),
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                start = 32.dp,
                                end = 32.dp,
                                bottom = 168.dp
                            ),
                        style = TextStyle(
                            color = colors.textPrimary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                    )
                }
                // A scope that is not an AnimatedVisibilityScope throws here, before any text is
                // drawn.
                content
                    .invoke(scope as AnimatedVisibilityScope)
            }

            else -> {
                val view = extra as View
                val viewModel = payload as OnboardingViewModel
                // remember keyed on view and viewModel keeps a single OnboardingClickAction of
                // kind 1 for that pair, so the label's click target stays stable across
                // recompositions.
                val content: @Composable AnimatedVisibilityScope.() -> Unit = {
                    // The label sits in the enclosing Box, whose scope is BoxScopeInstance.
                    val modifier = with(BoxScopeInstance) { Modifier.align(Alignment.TopEnd) }
                        .padding(
                            top = 18.dp,
                            end = 16.dp
                        )
                    val onClick = remember(view, viewModel) { OnboardingClickAction(1, view, viewModel) }
                    Text(
                        stringResource(R.string.skip),
                        modifier = modifier.clickableNonIndication(onClick = onClick),
                        color = SkipTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                }
                content
                    .invoke(scope as AnimatedVisibilityScope)
            }

        }
    }

    /**
     * Builds the kind-2 Skip content. The view goes into extra and the viewModel into payload, as
     * that branch's casts expect.
     */
    constructor(
        view: View,
        viewModel: OnboardingViewModel
    ) : this(2, viewModel, view)
}
