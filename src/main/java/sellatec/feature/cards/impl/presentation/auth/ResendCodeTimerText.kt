package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.Colors
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import sellatec.core.common.presentation.theme.getTextColor
import sellatec.core.common.utils.formatTimer
import ru.telnotro.lukoilmobileapp.R

/**
 * Both modes render the same text. p1 and p3 are ignored and p2 must be the Composer.
 */
class ResendCodeTimerText : Function3<Any?, Any?, Any?, Any?> {
    val mode: Int
    val secondsState: MutableIntState
    val colors: Colors

    constructor(secondsState: MutableIntState, colors: Colors, mode: Int) {
        this.mode = mode
        this.secondsState = secondsState
        this.colors = colors
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            // Mode 0 and every other value take the same path.
            0 -> timerText(p2 as Composer)
            else -> timerText(p2 as Composer)
        }
        return Unit
    }

    /**
     * There is no skip check here, so the text is emitted on every invocation.
     */
    private fun timerText(composer: Composer) {
        // Reading intValue during composition makes the text recompose on every change of the
        // seconds counter.
        val text = StringResources_androidKt.c(
            R.string.resend_code_again_with_seconds,
            arrayOf<Any?>(formatTimer(secondsState.intValue)),
            composer
        )
        val modifier = SizeKt.x(Modifier, 3)
        val horizontal = Alignment.Companion.n
        // Alignment uses ColumnScopeInstance, not a scope received as p1, so it applies the column
        // alignment.
        val alignedModifier = PaddingKt.j(
            with(ColumnScopeInstance) { modifier.align(horizontal) },
            0.0F, 0.0F, 0.0F, 32.0F, 7
        )
        TextKt.b(
            text, alignedModifier, getTextColor(colors), TextUnitKt.c(16), FontWeight.c, TextUnitKt.b(0.15),
            TextAlign(3), TextUnitKt.c(20), 0, false, 0, 0, null, composer, 102260736, 48, 258728
        )
    }
}
