/*
 * Implements several click handlers in one class, chosen by kind: closing the sheet or going back,
 * showing the sheet, opening the get-points screen with level data, passing the card number to an
 * auth callback, and opening a link. The first constructor always builds kind 1, while the
 * four-argument one takes any kind. Which of state, scope and target holds the view, scope,
 * callback, view model or link differs per kind, so callers must pass them in the order invoke
 * casts them. Every kind except 0 gives long-press haptic feedback before acting.
 */
package sellatec.feature.card_details.impl.presentation

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.feature.card_details.api.domain.models.Links

class CardDetailsClickAction : () -> Unit {
    // Selects which click action this instance performs
    private val kind: Int
    private val target: Any?
    private val scope: Any?
    private val state: Any?
    constructor(view: View, scope: CoroutineScope, sheetState: ModalBottomSheetState) : super() {
        this.kind = 1
        this.target = view
        this.scope = scope
        this.state = sheetState
    }
    constructor(state: Any?, scope: Any?, target: Any?, kind: Int) : super() {
        this.kind = kind
        this.state = state
        this.scope = scope
        this.target = target
    }
    override fun invoke() {
        when (kind) {
            0 -> {
                val sheetState = state as ModalBottomSheetState
                val scope = scope as CoroutineScope
                val onBack = target as () -> Unit
                // Close the visible sheet first, otherwise leave the screen
                if (sheetState.isVisible) {
                    // hide runs in a coroutine, so invoke returns before the sheet is closed.
                    scope.launch {
                        sheetState.hide()
                    }
                } else {
                    onBack()
                }
            }
            1 -> {
                val view = target as View
                val scope = scope as CoroutineScope
                val sheetState = state as ModalBottomSheetState
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // show is launched and not awaited; invoke returns at once.
                scope.launch {
                    sheetState.show()
                }
            }
            2 -> {
                val view = state as View
                val viewModel = target as CardDetailsViewModel
                val openGetPoints = scope as Function5<String, String, String, String, String, Unit>
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // Requires cardDetails to be loaded, as every read here uses !!. Without
                // upToNextLevel both levels become "4" and both remaining amounts "0", so the call
                // receives ("4", "4", expirationDate, "0", "0").
                val currentLevel = if (viewModel.uiState.value.cardDetails!!.upToNextLevel != null) {
                    viewModel.uiState.value.cardDetails!!.upToNextLevel!!.currentLevel.toString()
                } else { "4" }
                val nextLevel = if (viewModel.uiState.value.cardDetails!!.upToNextLevel  != null) {
                    viewModel.uiState.value.cardDetails!!.upToNextLevel!!.nextLevel.toString()
                } else { "4" }
                val validityPeriod = viewModel.uiState.value.cardDetails!!.expirationDate
                val fuelToNextLevel = viewModel.uiState.value.cardDetails!!.upToNextLevel?.fuelToNextLevel ?: "0"
                val purchasesToNextLevel = viewModel.uiState.value.cardDetails!!.upToNextLevel?.purchaseToNextLevel ?: "0"
                openGetPoints(
                    currentLevel,
                    nextLevel,
                    validityPeriod,
                    fuelToNextLevel,
                    purchasesToNextLevel
                )
            }
            3 -> {
                val view = state as View
                val onNeedAuth = scope as (Any?) -> Unit
                val viewModel = target as CardDetailsViewModel
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                onNeedAuth(viewModel.uiState.value.cardDetails!!.cardNumber)
            }
            else -> {
                // Any kind above 3 opens the link's url through the UriHandler.
                val view = state as View
                val uriHandler = scope as UriHandler
                val link = target as Links
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // TODO : обработка ошибки при некорректном url
                uriHandler.openUri(link.url)
            }
        }
    }
}
