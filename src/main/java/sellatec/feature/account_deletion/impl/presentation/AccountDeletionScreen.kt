package sellatec.feature.account_deletion.impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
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
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.full_screen_image_carousel.ScreenContentLambda
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel.ScreenType
import ru.telnotro.lukoilmobileapp.R

/**
 * Hosts the whole account deletion flow on one screen; the current step comes from the view
 * model's screenType.
 */
@Composable
internal fun AccountDeletionScreen(
    navigationToMain: () -> Unit,
    navigationBack: () -> Unit,
    viewModel: AccountDeletionViewModel = hiltViewModel(),
) {
    val colors = MaterialTheme.colors
    // System back must follow the same step mapping as the toolbar arrow below; change both
    // together.
    BackHandler {
        when (viewModel.screenType.value) {
            ScreenType.NONE -> viewModel.onBackButtonPressed(navigationBack)
            ScreenType.CARD_INFO -> viewModel.backToCards()
            ScreenType.SMS_CONFIRMATION -> viewModel.backToCards()
            // Back from PHONE returns to SMS_CONFIRMATION, not CARD_INFO.
            ScreenType.PHONE -> viewModel.backToSmsConfirmation()
            ScreenType.NUMBER_CONFIRMATION -> viewModel.backToPhone()
            // CODE also goes back to PHONE, skipping NUMBER_CONFIRMATION.
            ScreenType.CODE -> viewModel.backToPhone()
            // From the final TEXT step, back leaves for the main screen rather than a previous
            // step.
            ScreenType.TEXT -> viewModel.backToMain(navigationToMain)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.screenBackground, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the two confirmation steps show a toolbar title; every other step leaves it blank.
        val title = when (viewModel.screenType.value) {
            ScreenType.NONE -> ""
            ScreenType.CARD_INFO -> ""
            ScreenType.SMS_CONFIRMATION -> stringResource(R.string.are_you_sure)
            ScreenType.PHONE -> ""
            ScreenType.NUMBER_CONFIRMATION -> stringResource(R.string.number_confirmation)
            ScreenType.CODE -> ""
            ScreenType.TEXT -> ""
        }
        ToolbarWithImage(
            title = title,
            onClick = {
                when (viewModel.screenType.value) {
                    ScreenType.NONE -> viewModel.onBackButtonPressed(navigationBack)
                    ScreenType.CARD_INFO -> viewModel.backToCards()
                    ScreenType.SMS_CONFIRMATION -> viewModel.backToCards()
                    ScreenType.PHONE -> viewModel.backToSmsConfirmation()
                    ScreenType.NUMBER_CONFIRMATION -> viewModel.backToPhone()
                    ScreenType.CODE -> viewModel.backToPhone()
                    ScreenType.TEXT -> viewModel.backToMain(navigationToMain)
                }
            }
        )
        // Each screenType change animates; the slide direction is read from the view model when
        // the transition starts.
        AnimatedContent(
            targetState = viewModel.screenType.value,
            transitionSpec = AccountDeletionContentLambda(viewModel = viewModel),
            content = ScreenContentLambda(viewModel = viewModel, navigationToMain = navigationToMain),
            label = "ScreenType"
        )
    }
}
