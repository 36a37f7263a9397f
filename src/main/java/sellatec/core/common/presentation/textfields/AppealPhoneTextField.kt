/*
 * Renders a phone-number outlined field over a plain String, with a leading phone icon button that
 * calls onClick. The trailing slot is chosen by TrailingType. Input is shown through
 * PhoneTransformation for countryCode, which defaults to RU, whenever format checking is on or
 * some text exists. Disabled fields keep the normal text color and border color, and the
 * background color is supplied by the caller.
 */
package sellatec.core.common.presentation.textfields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import sellatec.core.common.presentation.theme.FieldText
import sellatec.core.common.presentation.theme.FieldTextHint
import sellatec.core.common.presentation.theme.LabelAccent
import sellatec.core.common.utils.PhoneTransformation

/**
 * Password and None fall through to the else branch, so they leave the trailing slot empty. Only
 * Clear depends on enabled and on the current text.
 */
@Composable
fun AppealPhoneTextField(
    modifier: Modifier,
    inputText: String,
    label: String,
    placeholder: @Composable (() -> Unit)?,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions(),
    backgroundColor: Color = Color.Transparent,
    countryCode: CountryCode = CountryCode.RU,
    trailingType: TrailingType,
    checkFormat: Boolean,
    enabled: Boolean,
    isError: Boolean,
) {

    // An empty field without format checking shows no phone mask
    val visualTransformation = if (checkFormat || inputText.isNotEmpty()) {
        // This is constructed anew on each recomposition from the current countryCode, so a change
        // of country takes effect on the next frame.
        PhoneTransformation(countryCode)
    } else {
        VisualTransformation.None
    }

    val colors = MaterialTheme.colors

    // Label colors switch between LabelAccent when focused and FieldTextHint when unfocused or
    // disabled. errorLabelColor is not set here, so the Material default applies when isError is
    // true.
    OutlinedTextField(
        value = inputText,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        textStyle = TextStyle(
            color = colors.FieldText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        ),
        label = {
            Text(text = label)
        },
        placeholder = placeholder,
        leadingIcon = {
            IconButton(onClick = onClick) {
                // The icon has no content description, so the leading button exposes no spoken
                // label for accessibility.
                Icon(imageVector = Icons.Filled.Phone, contentDescription = null)
            }
        },
        trailingIcon = {
            when (trailingType) {
                TrailingType.Clear -> {
                    // Hidden while the field is disabled or empty. Tapping it sends an empty
                    // string through onValueChange, and the field clears only once the caller
                    // feeds that string back as inputText.
                    if (enabled && inputText.isNotEmpty()) {
                        IconButton(onClick = { onValueChange("") }) {
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                }
                // A static checkmark that reacts to no clicks.
                TrailingType.Done -> Icon(imageVector = Icons.Filled.Done, contentDescription = null)
                // An indeterminate spinner drawn inside the trailing icon slot, useful while
                // something is pending.
                TrailingType.Progress -> CircularProgressIndicator()
                else -> Unit
            }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = RoundedCornerShape(16),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            disabledTextColor = colors.FieldText,
            backgroundColor = backgroundColor,
            cursorColor = colors.Cursor,
            focusedBorderColor = colors.BorderAccent,
            unfocusedBorderColor = colors.Border,
            disabledBorderColor = colors.Border,
            errorBorderColor = ErrorBorder,
            errorTrailingIconColor = ErrorIcon,
            focusedLabelColor = colors.LabelAccent,
            unfocusedLabelColor = colors.FieldTextHint,
            disabledLabelColor = colors.FieldTextHint
        ),
    )
}
