/*
 * Helpers for the e-agreement step screens: a lazy-list builder for the refuse list, and two
 * dispose callbacks that send a ScreenAction to the model when an SMS step's effect is disposed.
 */
package sellatec.feature.e_agreement.impl.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import sellatec.feature.e_agreement.impl.presentation.states.RefuseAgreementItem

// Rows of the refuse-agreement list, one per card, keyed by card number.
fun LazyListScope.RefuseAgreementItems(model: EDataViewModel) {
    val cards = model.cardsState.value
    // Keys must be unique within the list; a repeated card number makes the lazy list throw.
    items(
        cards,
        key = { card -> card.cardNumber }
    ) { card ->
        RefuseAgreementItem(card, model)
    }
}

/**
 * Sends ConfirmChangeBottomSheetState each time this effect is disposed, including when the
 * confirm-SMS step leaves composition.
 */
fun DisposableEffectScope.ConfirmSmsOnDispose(model: EDataViewModel): DisposableEffectResult =
    onDispose(
        onDisposeEffect = {
            model.action(ScreenAction.ConfirmChangeBottomSheetState)
        }
    )

/**
 * Sends OnRefuseSms(false) on every disposal, whether the step changed or the effect's keys did.
 */
fun DisposableEffectScope.RefuseSmsOnDispose(model: EDataViewModel): DisposableEffectResult =
    onDispose(
        onDisposeEffect = {
            model.action(ScreenAction.OnRefuseSms(false))
        }
    )
