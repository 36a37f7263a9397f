package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.buttonTextColor
import sellatec.core.common.presentation.theme.progressIndicatorColor
import ru.telnotro.lukoilmobileapp.R

// Button labels and loading indicators of the card auth screens, chosen by [variant].
class AuthButtonContent(val colors: Colors, val variant: Int) {

    @Composable
    fun RowScope.Label() {
        // Any variant other than 2, 3, 7 or 8 falls through to the refund label, so a new variant
        // needs its own branch here.
        val text = when (variant) {
            2 -> stringResource(R.string.add_another_card)
            3 -> stringResource(R.string.login_by_card_number)
            7 -> stringResource(R.string.contact_to_support)
            8 -> stringResource(R.string.skip)
            else -> stringResource(R.string.refund)
        }
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = colors.buttonTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.em,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    fun AnimatedVisibilityScope.Indicator() {
        // Only variants 4 and 5 get the fixed 32dp size and top offset; the others keep the
        // indicator's default size. Padding is applied before size, so the 94dp padding sits
        // above the 32dp bounds rather than inside them.
        val mod = if (variant == 4 || variant == 5) Modifier
            .padding(top = 94.dp)
            .size(32.dp)
        else Modifier
        CircularProgressIndicator(
            modifier = mod,
            color = colors.progressIndicatorColor,
            strokeWidth = 4.dp,
        )
    }
}
