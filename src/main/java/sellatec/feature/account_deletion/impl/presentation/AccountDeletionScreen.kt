/*
 * Hosts the account deletion flow as a full-size column with a toolbar above an AnimatedContent
 * that shows one step composable per ScreenType from the view model. Navigation out of the flow
 * goes only through the two callbacks passed in. The back actions for the system back button and
 * the toolbar arrow are both built by AccountDeletionScreenAction. Each step's composable gets
 * only what it needs: a view model, navigationToMain, or nothing.
 */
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
import androidx.compose.animation.AnimatedContentScope
import sellatec.feature.account_deletion.impl.presentation.states.CardsError
import sellatec.feature.account_deletion.impl.presentation.states.CardsLoading
import sellatec.feature.account_deletion.impl.presentation.states.DeletionAccountError
import sellatec.feature.account_deletion.impl.presentation.states.DeletionAccountSuccess
import sellatec.feature.account_deletion.impl.presentation.states.DeletionCards
import sellatec.feature.account_deletion.impl.presentation.states.SmsDeletionAccount
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel.ScreenType
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun AccountDeletionScreen(
    navigationToMain: () -> Unit,
    navigationBack: () -> Unit,
    viewModel: AccountDeletionViewModel = hiltViewModel(),
) {
    val colors = MaterialTheme.colors
    // System back must follow the same step mapping as the toolbar arrow below; change both
    // together.
    // System back and the toolbar arrow go through the same step mapping.
    BackHandler(onBack = AccountDeletionScreenAction(viewModel, navigationBack, navigationToMain, 0))
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.screenBackground, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the SMS step has a title; every other step, NONE included, shows an empty toolbar
        // title.
        val title = when (viewModel.screenType.value) {
            ScreenType.SMS -> stringResource(R.string.number_confirmation)
            else -> ""
        }
        ToolbarWithImage(
            title = title,
            onNavigationIconClick = AccountDeletionScreenAction(viewModel, navigationBack, navigationToMain, 1),
            onImageClick = {}
        )
        // While a transition runs, AnimatedContent keeps the outgoing step composed next to the
        // incoming one, so both are on screen together for up to 800 ms.
        AnimatedContent(
            targetState = viewModel.screenType.value,
            transitionSpec = AccountDeletionContentLambda(viewModel = viewModel),
            content = ScreenContentLambda(viewModel = viewModel, navigationToMain = navigationToMain),
            label = "ScreenType"
        )
    }
}

/** One step of the flow per screen type. */
private fun ScreenContentLambda(
    viewModel: AccountDeletionViewModel,
    navigationToMain: () -> Unit,
): @Composable AnimatedContentScope.(ScreenType) -> Unit = { screenType ->
    when (screenType) {
        // NONE draws nothing, so a change away from NONE only animates the first real step in.
        ScreenType.NONE -> Unit
        ScreenType.CARDS_LOADING -> CardsLoading()
        ScreenType.CARDS_ERROR -> CardsError()
        ScreenType.CARDS -> DeletionCards(viewModel)
        ScreenType.SMS -> SmsDeletionAccount(viewModel)
        // The success and error steps get navigationToMain but no view model, unlike the CARDS and
        // SMS steps.
        ScreenType.DELETION -> DeletionAccountSuccess(navigationToMain)
        ScreenType.DELETION_ERROR -> DeletionAccountError(navigationToMain)
    }
}
