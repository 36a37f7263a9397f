/*
 * Chooses which composable to draw for each target screen inside an AnimatedContent transition,
 * with two flows selected by rendererId. When the id is 0 it is the appeal flow: viewModel must be
 * an AppealViewModel, payload a SharedTransitionScope, and targetScreen an
 * AppealViewModel.ScreenType. Any other id is the transactions flow: viewModel must be a
 * TransactionsViewModel, payload an (Int) -> Unit navigation lambda, and targetScreen a
 * TransactionsViewModel.ScreenType. Any mismatch throws ClassCastException during composition.
 */
package sellatec.feature.help.impl.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import sellatec.core.common.presentation.modifier.sharedBtnBounds
import sellatec.feature.help.impl.presentation.states.AppealCardOne
import sellatec.feature.help.impl.presentation.states.AppealCardsMany
import sellatec.feature.help.impl.presentation.states.AppealNoAuth
import sellatec.feature.help.impl.presentation.states.showAppealError
import sellatec.feature.help.impl.presentation.states.showAppealSuccess
import sellatec.feature.help.impl.presentation.states.showCardInfoLoading
import sellatec.feature.transaction.api.domain.models.Transaction
import sellatec.feature.transaction.impl.presentation.TransactionsViewModel
import sellatec.feature.transaction.impl.presentation.states.NotAuthorizedState
import sellatec.feature.transaction.impl.presentation.states.Purchase
import sellatec.feature.transaction.impl.presentation.states.Refund
import sellatec.feature.transaction.impl.presentation.states.Transactions

/**
 * Правила ренделинга из модели в вид
 */

@OptIn(ExperimentalSharedTransitionApi::class)
class TransitionContentRenderer(private val viewModel: ViewModel, private val payload: Any, private val callback: () -> Unit, private val rendererId: Int) {
    /**
     * Called once per animated target, with the AnimatedContentScope used for shared-bounds
     * animation.
     */
    @Composable
    operator fun invoke(transitionScope: AnimatedContentScope, targetScreen: Any?) {
       // The composable content is called directly; the Compose compiler passes the composer.
       val content: @Composable () -> Unit = { when(rendererId) {
           0 -> {
               val vm = viewModel as AppealViewModel
               val sharedScope = payload as SharedTransitionScope

               when (targetScreen as AppealViewModel.ScreenType) {
                   // Nothing is drawn while loading, so only the outgoing screen animates away.
                   AppealViewModel.ScreenType.Loading -> Unit

                   AppealViewModel.ScreenType.CardLoading -> showCardInfoLoading()
                   // Every appeal screen passes a shared content state with the same key
                   // "appealBtn", so the shared transition pairs these elements across screen
                   // changes.
                   AppealViewModel.ScreenType.DataForm -> AppealNoAuth(vm, sharedScope.sharedBtnBounds(sharedScope.rememberSharedContentState("appealBtn"), transitionScope))
                   AppealViewModel.ScreenType.OneCard -> AppealCardOne(vm, sharedScope.sharedBtnBounds(sharedScope.rememberSharedContentState("appealBtn"), transitionScope))
                   AppealViewModel.ScreenType.ManyCard -> AppealCardsMany(vm, sharedScope.sharedBtnBounds(sharedScope.rememberSharedContentState("appealBtn"), transitionScope))
                   // The error and success screens receive the callback instead of the view model.
                   AppealViewModel.ScreenType.Error -> showAppealError(callback, sharedScope.sharedBtnBounds(sharedScope.rememberSharedContentState("appealBtn"), transitionScope))
                   AppealViewModel.ScreenType.Success -> showAppealSuccess(callback, sharedScope.sharedBtnBounds(sharedScope.rememberSharedContentState("appealBtn"), transitionScope))

                }
           }
           else -> {
               val vm = viewModel as TransactionsViewModel
               // Reads the currently selected transaction from the view model's state.
               val localSelectedTransaction: MutableState<Transaction?> = vm.selectedTransaction
               val navToScreen = payload as (Int) -> Unit

               when (targetScreen as TransactionsViewModel.ScreenType) {
                   TransactionsViewModel.ScreenType.Loading -> Unit
                   TransactionsViewModel.ScreenType.Transactions -> Transactions(vm, navToScreen)
                   // The !! requires selectedTransaction to be set before switching to Purchase or
                   // Refund; a null value throws NullPointerException.
                   TransactionsViewModel.ScreenType.Purchase -> Purchase(localSelectedTransaction.value!!, callback)
                   TransactionsViewModel.ScreenType.Refund -> Refund(localSelectedTransaction.value!!, callback)
                   TransactionsViewModel.ScreenType.NotAuthorized -> NotAuthorizedState()
               }
           }
       }
    }
       // The lambda runs directly in the current composition.
       content.invoke()
    }
}
