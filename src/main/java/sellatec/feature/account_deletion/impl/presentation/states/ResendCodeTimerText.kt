/*
 * Shows the resend-code countdown line, built from a seconds State and a Colors palette, inside an
 * animated-visibility block. invoke runs the stored lambda with the caller's
 * AnimatedVisibilityScope as receiver. The suppression lets the code reach ColumnScopeInstance,
 * which Compose keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sellatec.feature.account_deletion.impl.presentation.states

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.utils.formatSeconds
import ru.telnotro.lukoilmobileapp.R

/**
 * Countdown text shown until the code can be resent. Every [variant] renders the same text.
 */
class ResendCodeTimerText(
    @JvmField val seconds: MutableState<*>,
    @JvmField val colors: Colors,
    @JvmField val variant: Int,
) {

    /**
     * seconds may hold any Number, and toInt truncates it before formatSeconds formats it, so 59.9
     * becomes 59. Reading seconds.value here recomposes the text on each change.
     */
    private val timerText: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(
                R.string.resend_code_again_with_seconds,
                formatSeconds((seconds.value as Number).toInt()),
            ),
            modifier = with(ColumnScopeInstance) {
                // align(Alignment.CenterHorizontally) exists only in ColumnScope, so
                // ColumnScopeInstance supplies that scope. The width-wrapped text is then centred
                // when its parent is a Column.
                Modifier.wrapContentWidth().align(Alignment.CenterHorizontally)
            }.padding(bottom = 32.dp),
            color = colors.textSecondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
    }

    /**
     * The scope becomes the receiver of timerText; the lambda does not otherwise use it.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Called directly; the Compose compiler passes the composer and change flags.
        timerText.invoke(scope)
    }
}
