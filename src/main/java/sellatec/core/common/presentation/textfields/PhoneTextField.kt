/*
 * Renders a phone-number outlined field whose leading slot is a text button showing the country
 * code name, which calls onClick when tapped. The trailing slot always holds a clear button, shown
 * only while the field is enabled and has text. As in the appeal variant, PhoneTransformation
 * masks the input once format checking is on or text exists. Label colors stay FieldLabel in the
 * focused, unfocused and error states.
 */
package sellatec.core.common.presentation.textfields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.theme.Border
import sellatec.core.common.presentation.theme.BorderAccent
import sellatec.core.common.presentation.theme.Cursor
import sellatec.core.common.presentation.theme.ErrorBorder
import sellatec.core.common.presentation.theme.ErrorIcon
import sellatec.core.common.presentation.theme.FieldLabel
import sellatec.core.common.presentation.theme.FieldText
import sellatec.core.common.presentation.theme.FieldTextHint
import sellatec.core.common.utils.PhoneTransformation

/**
 * countryCode is nullable, and null is passed as it stands both to PhoneTransformation and to the
 * leading label.
 */
@Composable
fun PhoneTextField(
    modifier: Modifier,
    inputText: String,
    label: String,
    placeholder: @Composable (() -> Unit)?,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions(),
    countryCode: CountryCode?,
    checkFormat: Boolean,
    enabled: Boolean = true,
    isError: Boolean,
) {

    // An empty field without format checking shows no phone mask
    val visualTransformation = if (checkFormat || inputText.isNotEmpty()) {
        // Rebuilt on every recomposition, so it always follows the current countryCode, including
        // null.
        PhoneTransformation(countryCode)
    } else {
        VisualTransformation.None
    }

    val colors = MaterialTheme.colors

    OutlinedTextField(
        value = inputText,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        textStyle = TextStyle(
            color = colors.FieldText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp
        ),
        label = {
            Text(text = label, color = colors.FieldTextHint)
        },
        placeholder = placeholder,
        leadingIcon = {
            TextButton(onClick = onClick) {
                // A null countryCode yields an empty label, while the button still stays tappable
                // through onClick.
                Text(text = countryCode?.name.orEmpty())
            }
        },
        trailingIcon = {
            if (enabled && inputText.isNotEmpty()) {
                // Tapping sends an empty string through onValueChange, which clears the field only
                // after the caller updates inputText.
                IconButton(onClick = { onValueChange("") }) {
                    Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                }
            }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = RoundedCornerShape(16),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = colors.Cursor,
            focusedBorderColor = colors.BorderAccent,
            unfocusedBorderColor = colors.Border,
            errorBorderColor = ErrorBorder,
            errorTrailingIconColor = ErrorIcon,
            focusedLabelColor = colors.FieldLabel,
            unfocusedLabelColor = colors.FieldLabel,
            errorLabelColor = colors.FieldLabel
        ),
    )
}
