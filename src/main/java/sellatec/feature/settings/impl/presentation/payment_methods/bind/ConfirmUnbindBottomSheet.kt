/*
 * Builds the confirmation sheet shown before a bank card is unbound. ConfirmUnbindBottomSheet
 * wraps ConfirmUnbindBottomSheetContent in a SellatecBottomSheet and passes the same two callbacks
 * straight through. The card name decides both whether the sheet is visible and the text inserted
 * into the message. A caller therefore opens the sheet by supplying a name and closes it by
 * clearing the name. Neither function holds state, and the buttons and the dismiss request only
 * invoke the caller's lambdas.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.bottomsheet.SellatecBottomSheet
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.buttons.strokeButton
import sellatec.core.common.presentation.theme.LightStroke
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText

import ru.telnotro.lukoilmobileapp.R

/**
 * Lays out a centered column of illustration, bold title, message and button row, separated by
 * spacers of 24, 12 and 48 dp.
 */
@Composable
fun ConfirmUnbindBottomSheetContent(
    cardName: String,
    onClickCancelButton: () -> Unit,
    onClickConfirmButton: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The illustration takes 45% of the column width, for example 162 dp in a 360 dp wide
        // column. It is decorative, so it has no content description.
        Image(
            painter = painterResource(id = R.mipmap.ic_bank_card_delete),
            modifier = Modifier.fillMaxWidth(0.45f),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.payment_methods_titles_delete_confirm_title),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = MaterialTheme.colors.primaryText(),
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // cardName fills the format argument of the message string, so the text names the card
        // being removed.
        Text(
            text = stringResource(id = R.string.payment_methods_titles_delete_confirm_message, cardName),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = MaterialTheme.colors.secondaryText(),
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(48.dp))

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both buttons have weight 1f, so after the 8 dp spacer they split the row equally,
            // for example (360 − 8) / 2 = 176 dp each. The cancel outline and text use LightStroke
            // in a light theme and a fixed color literal otherwise.
            strokeButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.payment_methods_buttons_delete_cancel),
                enabledBorderColor = if (MaterialTheme.colors.isLight) LightStroke else Color(0xFFCCCCCC),
                enabledTextColor = if (MaterialTheme.colors.isLight) LightStroke else Color(0xFFCCCCCC),
                onClick = onClickCancelButton
            )

            Spacer(modifier = Modifier.width(8.dp))

            fillButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.payment_methods_buttons_delete_confirm),
                onClick = onClickConfirmButton
            )
        }
    }
}


@Composable
fun ConfirmUnbindBottomSheet(
    cardName: String?,
    onClickCancelButton: () -> Unit,
    onClickConfirmButton: () -> Unit
) {
    // The sheet is visible only while cardName has at least one character, so null or "" hides it.
    // Dismissing the sheet runs the cancel callback, which makes a dismissal behave like pressing
    // cancel.
    SellatecBottomSheet(
        visible = !cardName.isNullOrEmpty(),
        onDismissRequest = onClickCancelButton
    ) {
        ConfirmUnbindBottomSheetContent(
            cardName = cardName!!,
            onClickCancelButton = onClickCancelButton,
            onClickConfirmButton = onClickConfirmButton
        )
    }
}
