/*
 * Hosts the whole e-agreement flow as one composable that follows model.screenType. From that
 * value it picks a toolbar and exactly one step screen, and animates between steps with a
 * horizontal slide plus fade whose direction comes from model.reverseAnimation. Back presses from
 * the system and from the toolbar arrow both go through EDataActionHandler with the same model and
 * callbacks. The three navigation callbacks are handed down only to the steps that leave the flow
 * or open a link.
 */
package sellatec.feature.e_agreement.impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.toolbar.ToolbarRow
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel.ScreenType
import sellatec.feature.e_agreement.impl.presentation.states.ConfirmErrorScreen
import sellatec.feature.e_agreement.impl.presentation.states.ConfirmSms
import sellatec.feature.e_agreement.impl.presentation.states.ConfirmSuccess
import sellatec.feature.e_agreement.impl.presentation.states.ERulesAgreement
import sellatec.feature.e_agreement.impl.presentation.states.RefuseAgreement
import sellatec.feature.e_agreement.impl.presentation.states.RefuseError
import sellatec.feature.e_agreement.impl.presentation.states.RefuseSms
import sellatec.feature.e_agreement.impl.presentation.states.RefuseSuccess
import ru.telnotro.lukoilmobileapp.R

/**
 * The two EDataActionHandler calls differ only in their last argument, 0 for system back and 1 for
 * the toolbar arrow; the handler's own body decides what that changes.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun EDataScreen(
    navigationToMain: () -> Unit,
    navigationBack: () -> Unit,
    navigationLink: (String) -> Unit,
    model: EDataViewModel = hiltViewModel()
) {
    // System back sends the same OnClickBack action as the toolbar arrow, so both paths behave
    // alike.
    // System back and the toolbar arrow share one step mapping.
    BackHandler(onBack = EDataActionHandler(model, navigationBack, navigationToMain, 0))

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize(1f)
            .background(MaterialTheme.colors.screenBackground, RectangleShape)
    ) {
        // START and NONE get a flat row with no navigation icon. Every other step shows
        // ToolbarWithImage with a back arrow, so REFUSE, for example, has an arrow and an empty
        // title.
        if (model.screenType.value != ScreenType.START && model.screenType.value != ScreenType.NONE) {
            // Only the code confirmation screens carry a title. The rest show an empty one.
            val title = when (model.screenType.value) {
                ScreenType.CONFIRM_SMS,
                ScreenType.REFUSE_SMS -> stringResource(R.string.number_confirmation)
                else -> ""
            }
            // onImageClick is a no-op, so tapping the toolbar image does nothing on any step.
            ToolbarWithImage(
                title = title,
                onNavigationIconClick = EDataActionHandler(model, navigationBack, navigationToMain, 1),
                onImageClick = {}
            )
        } else {
            // An empty row of the toolbar's colour; system back is still handled by BackHandler.
            ToolbarRow(
                title = "",
                color = MaterialTheme.colors.screenBackground,
                navContent = { },
                content = null
            )
        }

        // reverseAnimation is read when a step change starts, so it must already hold the wanted
        // direction before screenType changes. When reverse is set, the new step enters from the
        // left (offset -width) and the old one leaves to the right. The forward case mirrors this.
        // The slide runs 800 ms and the fade 400 ms, so the fade finishes halfway through the
        // slide.
        AnimatedContent(
            targetState = model.screenType.value,
            transitionSpec = {
                if (model.reverseAnimation.value) {
                    (slideInHorizontally(
                        animationSpec = tween(800),
                        initialOffsetX = { -it }) + fadeIn(tween(400)
                    )).togetherWith(
                        slideOutHorizontally(
                            animationSpec = tween(800),
                            targetOffsetX = { it }
                        ) + fadeOut(
                            tween(
                                400
                            )
                        )
                    )
                } else {
                    (slideInHorizontally(
                        animationSpec = tween(800),
                        initialOffsetX = { it }
                    ) + fadeIn(tween(400))).togetherWith(
                        slideOutHorizontally(
                            animationSpec = tween(800),
                            targetOffsetX = { -it }
                        ) + fadeOut(
                            tween(
                                400
                            )
                        )
                    )
                }
            }
        ) { targetState ->
            when(targetState) {
                // NONE draws nothing, leaving only the empty toolbar row on screen.
                ScreenType.NONE -> Unit
                // Only START receives navigationBack and navigationLink, so the rules screen is
                // the one place the flow can be left backwards or a link opened.
                ScreenType.START -> ERulesAgreement(navigationBack, navigationLink, model)
                // The SMS and refuse steps get only the model and move on by sending it actions.
                ScreenType.CONFIRM_SMS -> ConfirmSms(model)
                // Success and error end states can leave only through navigationToMain.
                ScreenType.CONFIRM_SUCCESS -> ConfirmSuccess(navigationToMain)
                ScreenType.CONFIRM_ERROR -> ConfirmErrorScreen(navigationToMain)
                ScreenType.REFUSE -> RefuseAgreement(model)
                ScreenType.REFUSE_SMS -> RefuseSms(model)
                ScreenType.REFUSE_SUCCESS -> RefuseSuccess(navigationToMain)
                ScreenType.REFUSE_ERROR -> RefuseError(navigationToMain)
            }
        }
    }
}
