/*
 * Adapts one view model to a two-argument callback picked by mode. Modes 0 and 1 store the first
 * argument, a String, as the SMS code of the auth or card flow and ignore the second. Any other
 * mode treats the arguments as a Composer and change flags and emits the cards-limit lazy list;
 * invoke always returns Unit.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.lifecycle.ViewModel

class CardFieldUpdater : Function2<Any?, Any?, Any?> {
    val mode: Int
    val viewModel: ViewModel

    constructor(viewModel: ViewModel, mode: Int) {
        this.mode = mode
        this.viewModel = viewModel
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> (viewModel as AuthSmsViewModel).mutableCode.value = p1 as String
            1 -> (viewModel as CardSmsViewModel).code.value = p1 as String
            else -> cardsLimitList(p1 as Composer, p2 as Int)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun cardsLimitList(composer: Composer, changed: Int) {
        val cardsLimitViewModel = viewModel as CardsLimitViewModel
        // changed = 2 yields false for the second argument; when the check fails the body is
        // skipped with skipToGroupEnd.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val modifier = Modifier.clipToBounds()
            val viewModelChanged = composer.B(cardsLimitViewModel)
            var content = composer.rememberedValue()
            // The list content is remembered until the view model instance changes
            if (viewModelChanged || content == Composer.Empty) {
                // Built with mode 3 and cast below to a LazyListScope lambda, so it must implement
                // that function type.
                content = AuthInputChangeHandler(cardsLimitViewModel, 3)
                composer.updateRememberedValue(content)
            }
            LazyDslKt.a(
                modifier, null, null, null, null, null, false, null,
                content as (LazyListScope) -> Unit, composer, 6, 510
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
