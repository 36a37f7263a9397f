/*
 * Shows the charity flow on one screen. The toolbar title and the body both follow the view
 * model's screenType. The body switches between the not-authorised, donation, SMS confirmation and
 * completion content with a horizontal slide. The system back button and the toolbar icon both
 * call handleDialogOnBackAction and pass it both navigation callbacks, so the view model decides
 * where back leads. The remaining navigation lambdas are passed to the child content, and
 * isForward sets the direction of the slide.
 */
package sellatec.feature.charity.impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.feature.charity.impl.presentation.states.CharityComplete
import sellatec.feature.charity.impl.presentation.states.CharitySms
import sellatec.feature.charity.impl.presentation.states.Donation
import sellatec.feature.charity.impl.presentation.states.NotAuthContent
import ru.telnotro.lukoilmobileapp.R

@Composable
fun CharityScreen(
    model: CharityViewModel = hiltViewModel(),
    navigationBack: () -> Unit,
    navigationAuthCard: () -> Unit,
    navigationComplete: () -> Unit,
    navigationFoundation: (String) -> Unit
) {
    // The system back press is routed through the same handler as the toolbar icon, so both take
    // the same path.
    BackHandler(onBack = {
        model.handleDialogOnBackAction(navigateBack = navigationBack, navigateComplete = navigationComplete)
    })
    Column(
        modifier = Modifier.fillMaxSize().background(
            color = MaterialTheme.colors.background, shape = RectangleShape
        )
    ) {
        // The value is read once, so the title and the animation target use the same screen type
        // in this composition.
        val screenType = model.screenType.value
        // Only DONATION and SMS show a title. NONE, NOT_AUTH and COMPLETE leave the toolbar text
        // empty.
        val toolbarTitle = when (screenType) {
            CharityViewModel.ScreenType.NONE -> ""
            CharityViewModel.ScreenType.NOT_AUTH -> ""
            CharityViewModel.ScreenType.DONATION -> stringResource(R.string.donate_points)
            CharityViewModel.ScreenType.SMS -> stringResource(R.string.number_confirmation)
            CharityViewModel.ScreenType.COMPLETE -> ""
        }
        ToolbarWithImage(
            title = toolbarTitle,
            onNavigationIconClick = {
                model.handleDialogOnBackAction(navigateBack = navigationBack, navigateComplete = navigationComplete)
            },
            onImageClick = {},
        )
        // isForward is read when a transition starts. When it is true, the new content slides in
        // from half a width to the right and the old content leaves toward the left; when it is
        // false, both move the other way. For a width of 1080 px, the entering content starts 540
        // px away. The fade takes 400 ms, half of the 800 ms slide.
        AnimatedContent(targetState = screenType, transitionSpec = {
            if (model.isForward.value) {
                (slideInHorizontally(
                    animationSpec = tween(800),
                    initialOffsetX = { it / 2 }) + fadeIn(
                    tween(400)
                ) togetherWith slideOutHorizontally(animationSpec = tween(800),
                    targetOffsetX = { -it / 2 }) + fadeOut(
                    tween(400)
                ))
            } else {
                (slideInHorizontally(
                    animationSpec = tween(800),
                    initialOffsetX = { -it / 2 }) + fadeIn(
                    tween(400)
                ) togetherWith slideOutHorizontally(animationSpec = tween(800),
                    targetOffsetX = { it / 2 }) + fadeOut(
                    tween(400)
                ))
            }
        }) {
            // This branches on the lambda's state rather than screenType, so the outgoing content
            // keeps drawing its old branch while it animates out.
            when (it) {
                // NONE draws no body, so only the toolbar is visible.
                CharityViewModel.ScreenType.NONE -> {
                }
                CharityViewModel.ScreenType.NOT_AUTH -> {
                    NotAuthContent(navigationAuthCard)
                }
                CharityViewModel.ScreenType.DONATION -> {
                    // Donation and CharitySms get the same model instance as this screen, so they
                    // share its state.
                    Donation(model = model, navigationFoundation = navigationFoundation)
                }
                CharityViewModel.ScreenType.COMPLETE -> {
                    CharityComplete(navigationComplete = navigationComplete)
                }
                CharityViewModel.ScreenType.SMS -> {
                    CharitySms(model = model)
                }
            }
        }
    }
}
