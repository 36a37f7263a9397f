package sellatec.feature.charity.impl.presentation.states

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.core.common.utils.formatTimer
import ru.telnotro.lukoilmobileapp.R

// Countdown text shown until the code can be requested again
internal fun ColumnScope.charityTimerText(
    timer: MutableIntState,
    colors: Colors
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.resend_code_again_with_seconds,
            formatTimer(timer.intValue)
        ),
        modifier = Modifier
            .wrapContentWidth()
            .align(Alignment.CenterHorizontally)
            .padding(bottom = 32.dp),
        color = colors.secondaryTextColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.15.sp,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
}
