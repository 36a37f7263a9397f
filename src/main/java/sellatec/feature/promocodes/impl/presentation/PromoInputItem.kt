/*
 * Draws the promo code card at the top of the list: a bold heading, then a rounded card that holds
 * a multi-line text field and the activate button. Every input is fixed when the item is
 * constructed, so an edit reaches the screen only after onCodeChanged updates the owner's state
 * and a new instance is built with the new code. The field's trailing slot shows progress while
 * inProgress is true and a clear control otherwise, and whether the button is enabled comes only
 * from buttonEnabled.
 */
package sellatec.feature.promocodes.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.primaryText
import ru.telnotro.lukoilmobileapp.R

/**
 * PromoInputItem - элемент списка (LazyItemScope).
 *
 * Рисует заголовок, поле ввода промокода и кнопку активации;
 * по нажатию кнопки снимает фокус и вызывает "onActivate".
 */
class PromoInputItem(
    private val inProgress: Boolean,
    private val code: String,
    private val onCodeChanged: (String) -> Unit,
    private val buttonEnabled: Boolean,
    private val onActivate: () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The focus manager has to be read during composition, so it is captured here for the
        // button's click handler to use later.
        val focusManager = LocalFocusManager.current
        val colors = MaterialTheme.colors

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            stringResource(R.string.promocodes_titles_activated),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = TextStyle(
                color = colors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Modifier order matters here. The first 16 dp padding insets the card from the screen
        // edges, the background then fills the remaining area with 24 dp corners, and the second
        // padding keeps the field and button inside the card.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(
                    color = colors.cardBackground,
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
        ) {
            // Text can wrap to at most three visible lines, and every edit is passed straight to
            // onCodeChanged.
            AppTextField(
                inputText = code,
                onValueChange = onCodeChanged,
                label = stringResource(R.string.promocodes_titles_enter_promocode_hint),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start),
                shape = RoundedCornerShape(16.dp),
                maxLines = 3,
                singleLine = false,
                trailingType = when (inProgress) {
                    true -> TrailingType.Progress
                    false -> TrailingType.Clear
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Focus is cleared before onActivate, so the text field is no longer focused when the
            // apply request starts. This code does not disable the button while inProgress is
            // true.
            fillButton(
                text = stringResource(R.string.promocodes_buttons_activated),
                enabled = buttonEnabled,
                onClick = {
                    focusManager.clearFocus()
                    onActivate()
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                fontSize = 17.sp
            )
        }
    }
}
