/*
 * Draws one of four composable contents chosen by kind, after casting the untyped payload and
 * extra to what that branch needs. Kind 0 draws the country list, 1 an onboarding page, 2 the
 * video, and any other kind the further button. The country list shows two options with a divider
 * between them, and each option's click goes through a CountrySelectHandler. The secondary
 * constructors set kind and argument order for the video and country cases.
 */
package sellatec.feature.onboarding.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.theme.divider
import ru.telnotro.lukoilmobileapp.R

/**
 * Callers must pair kind with matching payload and extra types. A mismatch is only caught by a
 * ClassCastException when invoke runs during composition.
 */
class OnboardingContentLambda(
    changed: Int,
    val kind: Int,
    val payload: Any?,
    val extra: Any?
) {

    // Each branch calls its composable content directly; the Compose compiler passes the
    // composer and change flags.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {

            0 -> {
                val viewModel = payload as OnboardingViewModel
                val colors = extra as Colors
                val content: @Composable () -> Unit = { CountryColumn(viewModel, colors) }
                content.invoke()
            }

            // Branches 1 to 3 restart a composable, so they always run with forced change flags.
            1 -> {
                val onboarding = payload as Onboarding
                val pagerState = extra as PagerState
                val content: @Composable () -> Unit = { OnboardingPage(onboarding, pagerState) }
                content.invoke()
            }

            2 -> {
                val viewModel = payload as OnboardingViewModel
                val modifier = extra as Modifier
                val content: @Composable () -> Unit = { OnboardingVideo(modifier, viewModel) }
                content.invoke()
            }

            else -> {
                val modifier = payload as Modifier
                // The cast checks only that extra is a Function0. Its return type is erased, which
                // the unchecked suppression covers.
                val onClick = extra as () -> Unit
                val content: @Composable () -> Unit = { FurtherButton(modifier, onClick) }
                content.invoke()
            }

        }
    }

    @Composable
    private fun CountryColumn(viewModel: OnboardingViewModel, colors: Colors) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The selected flag reads selectedCountry during composition, so the column recomposes
            // when the view model changes the selection.
            CountryOption(
                title = stringResource(R.string.russia),
                code = CountryCode.RU,
                selected = viewModel.selectedCountry.value == CountryCode.RU,
                onClick = remember(viewModel) { CountrySelectHandler(viewModel, 0) }
            )

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = colors.divider,
                thickness = 1.dp
            )

            CountryOption(
                title = stringResource(R.string.belarus),
                code = CountryCode.BY,
                selected = viewModel.selectedCountry.value == CountryCode.BY,
                onClick = remember(viewModel) { CountrySelectHandler(viewModel, 1) }
            )
        }
    }

    /**
     * Builds the kind-2 video content. The modifier goes into extra and the viewModel into
     * payload, matching branch 2's casts.
     */
    constructor(
        modifier: Modifier,
        viewModel: OnboardingViewModel,
        changed: Int
    ) : this(changed, 2, viewModel, modifier)

    /**
     * Builds the kind-0 country-list content with changed set to 0. The viewModel becomes payload
     * and colors becomes extra.
     */
    constructor(
        viewModel: OnboardingViewModel,
        colors: Colors
    ) : this(0, 0, viewModel, colors)
}
