/*
 * Renders a vertically scrolling guide with a heading, an introductory paragraph, four numbered
 * steps drawn by PaymentMethodItem, and a full-width FillButton at the bottom. The only state it
 * holds is the remembered scroll position. Its only action leaves through onClearClick, which the
 * caller supplies and the button forwards unchanged.
 */
package sellatec.feature.payments.impl.presentation.qr_pay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun QrPayGuideContent(
    onClearClick: () -> Unit
) {
    // Remembered so the scroll offset survives recomposition; with verticalScroll, content taller
    // than the available height scrolls instead of being clipped.
    val scrollState = rememberScrollState()
    // The Material (not Material3) Colors object is needed because textPrimary and textSecondary
    // are read from it as properties.
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState, reverseScrolling = false)
    ) {
        Text(
            text = stringResource(R.string.payment_methods_titles_qr_details_title),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The paragraph's own 12dp vertical padding adds to the 16dp spacers, so the visible gap
        // to the title is 28dp and to the first step is also 28dp.
        Text(
            text = stringResource(R.string.payment_methods_titles_qr_details_1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            style = TextStyle(
                color = colors.textSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Step numbers are hard-coded and run one behind the resource suffixes (index 1 shows
        // details_2), so inserting a step means renumbering both the indices and the resources.
        PaymentMethodItem(
            index = 1,
            text = stringResource(R.string.payment_methods_titles_qr_details_2)
        )

        Spacer(modifier = Modifier.height(16.dp))

        PaymentMethodItem(
            index = 2,
            text = stringResource(R.string.payment_methods_titles_qr_details_3)
        )

        Spacer(modifier = Modifier.height(16.dp))

        PaymentMethodItem(
            index = 3,
            text = stringResource(R.string.payment_methods_titles_qr_details_4)
        )

        Spacer(modifier = Modifier.height(16.dp))

        PaymentMethodItem(
            index = 4,
            text = stringResource(R.string.payment_methods_titles_qr_details_5)
        )

        // 32dp, twice the step spacing, sets the button apart from the list.
        Spacer(modifier = Modifier.height(32.dp))

        // FillButton is the aliased import of fillButton; the click goes straight to the caller's
        // callback.
        FillButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.clear),
            onClick = onClearClick
        )
    }
}
