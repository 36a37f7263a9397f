/*
 * Shows the screen for when no payment methods are bound. An illustration and a message sit
 * centered in the free space, and an add-card button is pinned to the bottom. The button's enabled
 * state and click action come straight from the caller, and the function keeps no state of its
 * own.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.theme.primaryText

import ru.telnotro.lukoilmobileapp.R

@Composable
fun PaymentMethodsEmptyPlaceholder(
    enabled: Boolean,
    onClickBindPaymentMethodButton: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weighted spacer and the one below share the leftover height equally, so the image
        // and text stay vertically centered between the top and the button.
        Spacer(modifier = Modifier.weight(1f))

        // fillMaxWidth comes before padding, so the 20 dp padding is taken inside the 55% width.
        // With 328 dp of content width (a 360 dp screen minus 16 dp on each side), the box is
        // 180.4 dp and the image is 140.4 dp.
        Image(
            painter = painterResource(id = R.mipmap.ic_bank_cards),
            modifier = Modifier
                .fillMaxWidth(0.55f)
                .padding(horizontal = 20.dp),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.payment_methods_titles_empty),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            style = TextStyle(
                color = MaterialTheme.colors.primaryText(),
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.weight(1f))

        // enabled is passed through unchanged, so the caller can block adding a card while the
        // button stays visible. The trailing 16 dp spacer keeps the button off the bottom edge.
        fillButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.payment_methods_buttons_add_card),
            enabled = enabled,
            onClick = onClickBindPaymentMethodButton
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
