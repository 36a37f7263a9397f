/*
 * Renders the Further label of four card forms as a composable lambda taking an unused first
 * argument, a Composer and change flags. invoke dispatches on mode: 0 activate card, 1 auth card
 * list, 2 virtual card, any other value register card. Each branch reads one readiness signal and
 * draws the label in one fixed color when ready, otherwise in the secondary color from
 * getSecondaryColor. invoke always returns Unit.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.Colors
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import androidx.lifecycle.ViewModel
import sellatec.core.common.presentation.theme.getSecondaryColor
import ru.telnotro.lukoilmobileapp.R

class FurtherButtonContent : Function3<Any?, Any?, Any?, Any?> {
    val mode: Int
    /**
     * Theme colors, used only for the not-ready secondary color.
     */
    val colors: Colors
    /**
     * Holds the auth cards UiState State in mode 1 and a form view model otherwise; each branch
     * casts it to what its mode expects.
     */
    val state: Any?

    constructor(colors: Colors, state: State<AuthCardsViewModel.UiState>) {
        mode = 1
        this.colors = colors
        this.state = state
    }

    /**
     * Modes 0, 2 and 3 need a matching view model: ActivateCardViewModel,
     * CreateVirtualCardViewModel, or RegisterCardViewModel for any other mode.
     */
    constructor(viewModel: ViewModel, colors: Colors, mode: Int) {
        this.mode = mode
        this.state = viewModel
        this.colors = colors
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> activateCardText(p2 as Composer, p3 as Int)
            1 -> authCardsText(p2 as Composer, p3 as Int)
            2 -> virtualCardText(p2 as Composer, p3 as Int)
            else -> registerCardText(p2 as Composer, p3 as Int)
        }
        return Unit
    }

    private fun registerCardText(composer: Composer, changed: Int) {
        val viewModel = state as RegisterCardViewModel
        // (changed and 0x11) != 16: changed = 0x10 gives false, changed = 0x11 gives true; when
        // the check fails the body is skipped with skipToGroupEnd.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val text = StringResources_androidKt.b(R.string.further, composer)
            val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0F), 16.0F, 8.0F)
            val color = if (viewModel.registerEnabled.value) Color.c else getSecondaryColor(colors)
            TextKt.b(
                text, modifier, color, TextUnitKt.c(16), FontWeight.e, TextUnitKt.b(0.15), TextAlign(3),
                TextUnitKt.c(20), 0, false, 0, 0, null, composer, 102260784, 48, 258728
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun virtualCardText(composer: Composer, changed: Int) {
        val viewModel = state as CreateVirtualCardViewModel
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val text = StringResources_androidKt.b(R.string.further, composer)
            val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0F), 16.0F, 8.0F)
            val color = if (viewModel.submitEnabled.value) Color.c else getSecondaryColor(colors)
            TextKt.b(
                text, modifier, color, TextUnitKt.c(16), FontWeight.e, TextUnitKt.b(0.15), TextAlign(3),
                TextUnitKt.c(20), 0, false, 0, 0, null, composer, 102260784, 48, 258728
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun activateCardText(composer: Composer, changed: Int) {
        val viewModel = state as ActivateCardViewModel
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val text = StringResources_androidKt.b(R.string.further, composer)
            val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0F), 16.0F, 8.0F)
            val color = if (viewModel.isFormValid.value) Color.c else getSecondaryColor(colors)
            TextKt.b(
                text, modifier, color, TextUnitKt.c(16), FontWeight.e, TextUnitKt.b(0.15), TextAlign(3),
                TextUnitKt.c(20), 0, false, 0, 0, null, composer, 102260784, 48, 258728
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun authCardsText(composer: Composer, changed: Int) {
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val text = StringResources_androidKt.b(R.string.further, composer)
            // Reading value of this State during composition makes the label recompose whenever
            // the UiState changes.
            val checkedCard = (state as State<AuthCardsViewModel.UiState>).value.cards.find {
                it.isChecked
            }
            // With no checked card find returns null and the secondary color is used; the color
            // does not depend on which card is checked.
            val color = if (checkedCard != null && checkedCard.isChecked) Color.c else getSecondaryColor(colors)
            val modifier = PaddingKt.g(SizeKt.f(Modifier, 1.0F), 16.0F, 8.0F)
            // Same call as the other branches except the first of the three trailing flag
            // integers.
            TextKt.b(
                text, modifier, color, TextUnitKt.c(16), FontWeight.e, TextUnitKt.b(0.15), TextAlign(3),
                TextUnitKt.c(20), 0, false, 0, 0, null, composer, 102260736, 48, 258728
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
