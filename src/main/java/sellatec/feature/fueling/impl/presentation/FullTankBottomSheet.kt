/*
 * Shows the full-tank payment sheet as one padded column: the held amount, a filled pay button,
 * and a text cancel button. Both callbacks are passed straight through, so the caller decides what
 * paying and dismissing do and whether the sheet closes.
 */
package sellatec.feature.fueling.impl.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.telnotro.lukoilmobileapp.R
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.theme.textPrimary

/**
 * Sheet content for paying a full tank: the amount that is held, then pay and cancel.
 */
@Composable
fun FullTankBottomSheet(amount: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = amount, color = MaterialTheme.colors.textPrimary, fontSize = 20.sp)
        // The amount is passed as the format argument of the string resource, so the button label
        // repeats the text shown above it.
        fillButton(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            text = stringResource(R.string.payment_fuel_buttons_pay, amount),
            onClick = onConfirm,
        )
        TextButton(modifier = Modifier.fillMaxWidth(), onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
    }
}
