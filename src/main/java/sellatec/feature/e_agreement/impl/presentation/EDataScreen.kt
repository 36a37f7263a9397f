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
import ru.telnotro.lukoilmobileapp.R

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
    BackHandler {
        model.action(ScreenAction.OnClickBack(navigationBack, navigationToMain))
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize(1f)
            .background(MaterialTheme.colors.screenBackground, RectangleShape)
    ) {
        // START and NONE get a bare toolbar. Every other state gets a back arrow.
        if (model.screenState.value != ScreenType.START && model.screenState.value != ScreenType.NONE) {
            // Only the phone confirmation and agreement error screens carry a title. The rest show
            // an empty one.
            val title = when (model.screenState.value) {
                ScreenType.PhoneConfirmation,
                ScreenType.AgreementError -> stringResource(R.string.number_confirmation)
                else -> ""
            }
            ToolbarWithImage(
                text = title,
                onClickBack = {
                    model.action(ScreenAction.OnClickBack(navigationBack, navigationToMain))
                }
            )
        } else {
            // Both callbacks are empty, so this toolbar does nothing on tap. System back is still
            // handled by BackHandler.
            ToolbarRow(
                text = "",
                backgroundColor = MaterialTheme.colors.screenBackground,
                onClickBack = { },
                onClickButton = { }
            )
        }

        // reverseAnimation is read when each transition starts. When it is true, the new screen
        // enters from the left and the old one leaves to the right, otherwise the reverse. The
        // slide lasts 800 ms and the fade 400 ms, so the fade ends halfway through the slide.
        AnimatedContent(
            targetState = model.screenState.value,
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
                // The only way forward from the start screen is the OnClickNext action.
                ScreenType.START -> EServiceScreen {
                    model.action(ScreenAction.OnClickNext)
                }
                // Disagree sends OnRefuseAgreement, which is separate from the main button's
                // OnClickButton.
                ScreenType.DataLoyalty -> LoyaltyScreen(
                    model.cards.value,
                    onClick = {
                        model.action(ScreenAction.OnClickButton)
                    },
                    onClickDisagree = {
                        model.action(ScreenAction.OnRefuseAgreement)
                    },
                    navigationLink,
                )
                // Code entry, new-code requests and both bottom sheet visibility changes are sent
                // as actions, so the view model owns this state.
                ScreenType.PhoneConfirmation -> PhoneConfirmationScreen(onClickConfirm = { code ->
                    model.action(ScreenAction.OnClickConfirm(code))
                }, onChangeBottomSheetState = { isShow ->
                    model.action(ScreenAction.OnRefuseSms(isShow))
                }, onChangeConfirmBottomSheetState = { isShow ->
                    model.action(ScreenAction.OnConfirmSms(isShow))
                }, onClickGetNewCode = {
                    model.action(ScreenAction.OnClickNewCode)
                }, onClickConfirmEService = {
                    model.action(ScreenAction.OnClickConfirmEService)
                },  onClickBack = {
                    model.action(ScreenAction.OnClickBack(navigationBack, navigationToMain))
                })
                // Both verification states show the same loader, so switching between them shows
                // no visible change.
                ScreenType.InVerificationPhone -> {
                    Loading()
                }
                ScreenType.InVerificationData -> {
                    Loading()
                }
                ScreenType.DataError -> {
                    ResultScreen (
                        image = R.drawable.ic_error_bebrus,
                        resultText = stringResource(R.string.errors),
                        buttonText = stringResource(R.string.confirm_button),
                        onClickButton = {
                            model.action(ScreenAction.ConfirmError)
                        }
                    )
                }
                // The success screen uses ConfirmError as its exit action, as the error and
                // deactivated screens do.
                ScreenType.DataUpdated -> ResultScreen(
                    image = R.drawable.ic_logo_success,
                    resultText = stringResource(R.string.verification_success),
                    buttonText = stringResource(R.string.return_button),
                    onClickButton = {
                        model.action(ScreenAction.ConfirmError)
                    }
                )
                // NONE draws an empty screen under the bare toolbar.
                ScreenType.NONE -> EmptyScreen()
                // Refresh requests a new code through OnClickNewCode. Exit uses the same
                // ConfirmError action as the other result screens.
                ScreenType.AgreementError -> ErrorScreen(onErrorRefresh = {
                    model.action(ScreenAction.OnClickNewCode)
                }, onErrorExit = {
                    model.action(ScreenAction.ConfirmError)
                })
                ScreenType.Deactivated -> ResultScreen (
                    image = R.drawable.ic_error_bebrus,
                    resultText = stringResource(R.string.deactivated),
                    buttonText = stringResource(R.string.confirm_button),
                    onClickButton = {
                        model.action(ScreenAction.ConfirmError)
                    }
                )
            }
        }
    }
}
