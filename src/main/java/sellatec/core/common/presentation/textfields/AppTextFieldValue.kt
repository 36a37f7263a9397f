/*
 * Renders a single-line outlined text field over a caller-owned TextFieldValue, which carries the
 * text together with its selection. When the caller passes a PasswordVisualTransformation, a lock
 * icon in the trailing slot toggles between masked and plain text. One remembered flag, hidden,
 * drives both which transformation is applied and the animated rotation of the lock icon, so the
 * two always change together. Colors come from theme color extensions, except the error border and
 * error icon colors, which are fixed values.
 */
package sellatec.core.common.presentation.textfields

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.Border
import sellatec.core.common.presentation.theme.BorderAccent
import sellatec.core.common.presentation.theme.Cursor
import sellatec.core.common.presentation.theme.ErrorBorder
import sellatec.core.common.presentation.theme.ErrorIcon
import sellatec.core.common.presentation.theme.FieldLabel
import sellatec.core.common.presentation.theme.FieldText
import sellatec.core.common.presentation.theme.FieldTextHint

/**
 * The caller must write each onValueChange result back into value, because the field shows only
 * what it is given. The IME action defaults to Next. isError, keyboardType and
 * visualTransformation have no defaults.
 */
@Composable
fun AppTextField(
    modifier: Modifier,
    value: TextFieldValue,
    label: String,
    onValueChange: (TextFieldValue) -> Unit,
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType,
    keyboardActions: KeyboardActions = KeyboardActions(),
    enabled: Boolean = true,
    isError: Boolean,
    visualTransformation: VisualTransformation
) {
    val colors = MaterialTheme.colors
    // Starts false, so a password field first appears masked. Because this uses remember rather
    // than rememberSaveable, the flag resets if the composition is recreated, for example on a
    // configuration change.
    val hidden = remember {
        mutableStateOf(false)
    }
    // Targets 0 degrees while hidden is true and 180 degrees while it is false, animating over 500
    // ms. For example, each tap swings the lock icon half a turn.
    val rotationState = animateFloatAsState(
        targetValue = if (hidden.value) 0f else 180f,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
    )
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        textStyle = TextStyle(
            color = colors.FieldText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp
        ),
        label = { Text(text = label, color = colors.FieldTextHint) },
        trailingIcon = {
            if (value.text.isNotEmpty()) {
                // Appears only while the text is non-empty, and is disabled together with the
                // field. Each tap flips hidden, which recomposes both the transformation and the
                // rotation target.
                IconButton(
                    onClick = { hidden.value = !hidden.value },
                    enabled = enabled
                ) {
                    Icon(
                        imageVector = Icons.Filled.Lock,
                        contentDescription = null,
                        modifier = Modifier.rotate(rotationState.value)
                    )
                }
            }
        },
        isError = isError,
        // Password fields switch between masked and plain text via the trailing icon
        visualTransformation = if (visualTransformation is PasswordVisualTransformation) {
            // The caller's instance serves only as a type marker: when hidden is true the text is
            // shown plain, and otherwise a fresh PasswordVisualTransformation masks it.
            if (hidden.value) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            }
        } else {
            // Any non-password transformation passes through unchanged and is unaffected by the
            // toggle.
            visualTransformation
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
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
        )
    )
}
