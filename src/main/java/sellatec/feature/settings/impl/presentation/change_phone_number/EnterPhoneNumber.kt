/*
 * Renders the first step of changing a phone number: a title, an explanatory text, a phone input
 * and a Next button, stacked in a vertically scrolling column. It holds no state of its own. The
 * caller supplies the number, country, prefix, and the loading and enablement flags. Edits go back
 * through onChangePhoneNumber and the button tap through onClickNextButton, so the caller decides
 * what counts as a valid number.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.textfields.PhoneTextField
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.headerColor
import sellatec.core.common.presentation.theme.subtitleColor
import sellatec.core.common.utils.PhoneTransformation
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun EnterPhoneNumber(
    modifier: Modifier,
    countryCode: CountryCode,
    phoneNumber: String,
    countryPrefix: String,
    isLoading: Boolean,
    isEditable: Boolean,
    isNextEnabled: Boolean,
    onChangePhoneNumber: (String) -> Unit,
    onClickNextButton: () -> Unit
) {
    val colors = MaterialTheme.colors

    // Scrolls vertically so content taller than the available height stays reachable.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.change_phone_number_titles_header),
            style = TextStyle(
                color = headerColor(colors),
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(id = R.string.change_phone_number_titles_info),
            style = TextStyle(
                color = subtitleColor(colors),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The country prefix is given only as placeholder content, and whatever the field emits
        // goes straight to onChangePhoneNumber. Taps on the field do nothing. The field accepts
        // input only when isLoading is false and isEditable is true; any other combination locks
        // it. Format checking is off and the error state is fixed to false, so this screen gives
        // no validation feedback of its own.
        PhoneTextField(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start),
            inputText = phoneNumber,
            label = stringResource(id = R.string.change_phone_number_titles_field_label),
            placeholder = { Text(text = countryPrefix) },
            onValueChange = onChangePhoneNumber,
            onClick = {},
            countryCode = countryCode,
            checkFormat = false,
            enabled = !isLoading && isEditable,
            isError = false
        )

        // Fills the space between the field and the button so the button lands at the bottom when
        // the column has spare height.
        Spacer(modifier = Modifier.weight(1f))

        // FillButton is the imported fillButton under an alias. Whether Next can be pressed comes
        // only from isNextEnabled, while isLoading is passed separately to the button.
        FillButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.change_phone_number_buttons_next),
            enabled = isNextEnabled,
            isLoading = isLoading,
            onClick = onClickNextButton
        )
    }
}
