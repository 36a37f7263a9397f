package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Colors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.titleText
import ru.telnotro.lukoilmobileapp.R

/**
 * Label of the card screens' main button: a progress indicator while a request runs, otherwise the
 * text, white while the button can act and in the secondary text colour otherwise.
 */
@Composable
fun ButtonLabel(isLoading: Boolean, text: String, enabled: Boolean, colors: Colors) {
    if (isLoading) {
        CircularProgressIndicator(Modifier.size(36.dp), color = Color.White, strokeWidth = 4.dp)
    } else {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            color = if (enabled) Color.White else colors.secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}

/**
 * "Send the code again" under an SMS code field, shown once the wait is over.
 */
@Composable
fun ResendCodeLink(colors: Colors, onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.resend_code),
        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).padding(bottom = 32.dp)
            .clickableNonIndication(onClick = onClick),
        color = colors.titleText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.15.sp,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
}
