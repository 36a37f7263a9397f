/*
 * Renders the transaction history screen, switching its body by the view model's screenType
 * between a list, purchase details, refund details, a not-authorized state and an empty loading
 * body. System back and the toolbar's navigation icon follow one rule: from purchase or refund
 * details they return to the list, otherwise they call navigationBack. The toolbar title follows
 * the same screen type. Changes of body are animated, with the direction chosen by showFilter.
 */
package sellatec.feature.transaction.impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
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
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.feature.transaction.impl.presentation.states.NotAuthorizedState
import sellatec.feature.transaction.impl.presentation.states.Purchase
import sellatec.feature.transaction.impl.presentation.states.Refund
import sellatec.feature.transaction.impl.presentation.states.Transactions
import sellatec.feature.transaction.impl.presentation.TransactionsViewModel.ScreenType
import ru.telnotro.lukoilmobileapp.R

@Composable
fun TransactionsScreen(
    viewModel: TransactionsViewModel = hiltViewModel(),
    navigationBack: () -> Unit,
    navigationSupport: () -> Unit,
    navigationRating: (Int) -> Unit,
) {
    val colors = MaterialTheme.colors

    // System back is handled here, so a detail view steps back to the list before the screen
    // itself is left.
    BackHandler {
        when (viewModel.screenType.value) {
            ScreenType.Purchase, ScreenType.Refund -> viewModel.screenType.value = ScreenType.Transactions
            else -> navigationBack()
        }
    }

    Column(
        modifier = Modifier
            .background(color = colors.screenBackground(), shape = RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val titleScreen = when (viewModel.screenType.value) {
            ScreenType.Loading, ScreenType.Transactions, ScreenType.NotAuthorized -> stringResource(R.string.operations_history)
            // The detail titles insert the station number, so transaction and its financialInfo
            // must be non-null before switching to Purchase or Refund; otherwise the non-null
            // assertions throw.
            ScreenType.Purchase -> stringResource(
                R.string.purchase_on_AZS,
                viewModel.transaction.value!!.financialInfo!!.stationNumber
            )

            ScreenType.Refund -> stringResource(
                R.string.cancel_on_AZS,
                viewModel.transaction.value!!.financialInfo!!.stationNumber
            )

        }
        // onImageClick does nothing, and the navigation icon repeats the BackHandler rule.
        ToolbarWithImage(titleScreen, onImageClick = {}, onNavigationIconClick = {
            when (viewModel.screenType.value) {
                ScreenType.Purchase, ScreenType.Refund -> viewModel.screenType.value = ScreenType.Transactions
                else -> navigationBack()
            }
        })
        // Both branches slide over 800 ms with a 400 ms fade. With showFilter on, new content
        // rises from an eighth of its height below while old content leaves fully upward.
        // Otherwise new content drops in from a full height above and old content sinks by a
        // ninth. For example, a 900 px body enters from 112 px below (900 / 8 in integer division)
        // in the first case.
        AnimatedContent(targetState = viewModel.screenType.value, transitionSpec = {
            if (viewModel.showFilter.value) {
                (slideInVertically(animationSpec = tween(800), initialOffsetY = {
                    it / 8
                }) + fadeIn(animationSpec = tween(400))).togetherWith(slideOutVertically(animationSpec = tween(800), targetOffsetY = {
                    -it
                }) + fadeOut(animationSpec = tween(400)))
            } else {
                (slideInVertically(animationSpec = tween(800), initialOffsetY = {
                    -it
                }) + fadeIn(animationSpec = tween(400))).togetherWith(slideOutVertically(animationSpec = tween(800), targetOffsetY = {
                    it / 9
                }) + fadeOut(animationSpec = tween(400)))
            }
        }) { state ->
            when (state) {
                // Loading draws no body, so only the toolbar is shown.
                ScreenType.Loading -> Unit
                ScreenType.Transactions -> Transactions(viewModel, navigationRating)
                // selectedTransaction is set before switching to Purchase or Refund.
                ScreenType.Purchase -> Purchase(viewModel.selectedTransaction.value, navigationSupport)
                ScreenType.Refund -> Refund(viewModel.selectedTransaction.value, navigationSupport)
                ScreenType.NotAuthorized -> NotAuthorizedState()
            }
        }
    }
}
