/*
 * Wraps the Material OutlinedTextField in three composables that share one themed setup: text
 * style, border, label and cursor colors, keyboard options and a trailing icon. AppTextField and
 * AppPasswordField each remember a visibility flag and animate an angle from it. The trailing-icon
 * content receives both the flag and the angle and can flip the flag, and the next recomposition
 * then swaps a PasswordVisualTransformation for none or back. AppTextFieldWithSupportingText
 * stacks an AppTextField above an animated ErrorText and derives the error state from its
 * supporting text.
 */
@file:JvmName("AppTextFieldKt")

package sellatec.core.common.presentation.textfields

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.TextFieldErrorBorderColor
import sellatec.core.common.presentation.theme.TextFieldErrorIconColor
import sellatec.core.common.presentation.theme.textFieldBorderColor
import sellatec.core.common.presentation.theme.textFieldCursorColor
import sellatec.core.common.presentation.theme.textFieldFocusedBorderColor
import sellatec.core.common.presentation.theme.textFieldFocusedLabelColor
import sellatec.core.common.presentation.theme.textFieldLabelColor
import sellatec.core.common.presentation.theme.textFieldTextColor
import sellatec.core.common.presentation.errors.ErrorText
import app.bannertext.ClearAndVisibilityContent
import app.bannertext.TextStyleContent
import app.bannertext.TrailingIconContent

/**
 * The field keeps no text state of its own. The caller owns inputText and must feed onValueChange
 * results back into it, or typing will show no change. The Int passed to RoundedCornerShape is a
 * corner percent, so the default is a 16 percent rounding.
 */
@Composable
fun AppTextField(
    modifier: Modifier,
    inputText: String,
    label: String,
    shape: Shape = RoundedCornerShape(16),
    placeholder: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Next,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    isError: Boolean = false,
    trailingType: TrailingType,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    val colors = MaterialTheme.colors

    // Starts false, so a password transformation masks the text on first display. It lives for as
    // long as this call stays in composition, and recompositions do not reset it.
    val passwordFieldVisible = remember { mutableStateOf(false) }

    // Hidden targets 180 and visible targets 0. Each toggle animates across the full 180 degrees
    // in 500 ms, and a toggle made mid-animation continues from the current angle. The State
    // object itself goes to the icon, which reads its value there.
    val visibilityImgAngle = animateFloatAsState(
        targetValue = if (passwordFieldVisible.value) 0f else 180f,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        ), label = "password_img_angle"
    )

    // The caller's modifier chain comes first and fillMaxWidth is appended after it.
    val modifierText = modifier
        .fillMaxWidth()

    val keyboardOptions = KeyboardOptions(
        capitalization = capitalization,
        keyboardType = keyboardType,
        imeAction = imeAction
    )

    // Font size and line height are fixed here and cannot be set by the caller.
    val textStyle = TextStyle(
        color = colors.textFieldTextColor(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    )

    // Only the named slots are overridden and the rest keep OutlinedTextField defaults. The error
    // trailing icon and error border use fixed constants instead of theme functions, so they do
    // not change with the colors in use.
    val textFiledColors = TextFieldDefaults.outlinedTextFieldColors(
        focusedLabelColor = colors.textFieldFocusedLabelColor(),
        focusedBorderColor = colors.textFieldFocusedBorderColor(),
        unfocusedBorderColor = colors.textFieldBorderColor(),
        cursorColor = colors.textFieldCursorColor(),
        unfocusedLabelColor = colors.textFieldLabelColor(),
        disabledBorderColor = colors.textFieldBorderColor(),
        disabledLabelColor = colors.textFieldLabelColor(),
        disabledTextColor = colors.textFieldTextColor(),
        errorTrailingIconColor = TextFieldErrorIconColor,
        errorBorderColor = TextFieldErrorBorderColor
    )

    // An empty label yields a null slot, so no label is drawn rather than an empty one.
    val currentLabel: @Composable (() -> Unit)? = if (label.isNotEmpty()) {
        {
            TextStyleContent(label, colors, 0)
        }
    } else null

    // The visibility flag only takes effect when the caller passes a PasswordVisualTransformation.
    // For example, visible true gives None and shows plain text, while false builds a new
    // PasswordVisualTransformation that masks every character. Any other transformation passes
    // through unchanged and ignores the flag.
    val finalVisualTransformation = if (visualTransformation is PasswordVisualTransformation) {
        if (passwordFieldVisible.value) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }
    } else {
        visualTransformation
    }

    // The icon receives onValueChange, so it can change the text through the same callback the
    // field uses, and it receives enabled alongside the flag and angle.
    val trailingMixedIcon: @Composable (() -> Unit) = {
        TrailingIconContent(trailingType, inputText, enabled, onValueChange, passwordFieldVisible, visibilityImgAngle)
    }

    // The leading icon is always empty, and the trailing slot always receives the lambda, even
    // when the icon content chooses to draw nothing.
    OutlinedTextField(
        value = inputText,
        onValueChange = onValueChange,
        modifier = modifierText,
        textStyle = textStyle,
        label = currentLabel,
        placeholder = placeholder,
        leadingIcon = null,
        trailingIcon = trailingMixedIcon,
        isError = isError,
        visualTransformation = finalVisualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        enabled = enabled,
        colors = textFiledColors,
        shape = shape
    )
}

/**
 * Builds the same field as AppTextField, but the shape cannot be passed in and the icon comes from
 * isPassword rather than a trailing type. isPassword only reaches the icon content. Masking still
 * depends on the caller passing a PasswordVisualTransformation.
 */
@Composable
fun AppPasswordField(
    modifier: Modifier,
    inputText: String,
    label: String,
    placeholder: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Next,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    isError: Boolean = false,
    isPassword: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    val colors = MaterialTheme.colors

    // This is a separate flag per call, so two password fields on one screen toggle independently.
    val passwordFieldVisible = remember { mutableStateOf(false) }

    // Same 0 and 180 degree targets and 500 ms tween as in AppTextField.
    val visibilityImgAngle = animateFloatAsState(
        targetValue = if (passwordFieldVisible.value) 0f else 180f,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        )
    )

    val modifierText = modifier
        .fillMaxWidth()

    val keyboardOptions = KeyboardOptions(
        capitalization = capitalization,
        keyboardType = keyboardType,
        imeAction = imeAction
    )

    val textStyle = TextStyle(
        color = colors.textFieldTextColor(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    )

    val textFiledColors = TextFieldDefaults.outlinedTextFieldColors(
        focusedLabelColor = colors.textFieldFocusedLabelColor(),
        focusedBorderColor = colors.textFieldFocusedBorderColor(),
        unfocusedBorderColor = colors.textFieldBorderColor(),
        cursorColor = colors.textFieldCursorColor(),
        unfocusedLabelColor = colors.textFieldLabelColor(),
        disabledBorderColor = colors.textFieldBorderColor(),
        disabledLabelColor = colors.textFieldLabelColor(),
        disabledTextColor = colors.textFieldTextColor(),
        errorTrailingIconColor = TextFieldErrorIconColor,
        errorBorderColor = TextFieldErrorBorderColor
    )

    val currentLabel: @Composable (() -> Unit)? = if (label.isNotEmpty()) {
        {
            TextStyleContent(label, colors, 0)
        }
    } else null

    // Same rule as in AppTextField: a non-password transformation is used as given and the flag
    // has no effect on it.
    val finalVisualTransformation = if (visualTransformation is PasswordVisualTransformation) {
        if (passwordFieldVisible.value) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }
    } else {
        visualTransformation
    }

    // The shape is fixed here and matches AppTextField's default shape.
    val shape = RoundedCornerShape(16)

    // The icon content gets the text and onValueChange, so it can act on the current value as well
    // as on the visibility flag.
    val trailingMixedIcon: @Composable (() -> Unit) = {
        ClearAndVisibilityContent(isPassword, inputText, enabled, onValueChange, passwordFieldVisible, visibilityImgAngle)
    }

    OutlinedTextField(
        value = inputText,
        onValueChange = onValueChange,
        modifier = modifierText,
        textStyle = textStyle,
        label = currentLabel,
        placeholder = placeholder,
        leadingIcon = null,
        trailingIcon = trailingMixedIcon,
        isError = isError,
        visualTransformation = finalVisualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        enabled = enabled,
        colors = textFiledColors,
        shape = shape
    )
}

/**
 * modifier sizes the whole Column, while outerModifier applies only to the error text. The inner
 * field always fills the column width, and capitalization is forced to None.
 */
@Composable
fun AppTextFieldWithSupportingText(
    modifier: Modifier,
    outerModifier: Modifier,
    text: String,
    label: String,
    onValueChange: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    supportingText: String?,
    trailingType: TrailingType,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    Column(modifier = modifier) {
        // The error state and the visible message use different tests. An empty supportingText
        // marks the field as an error and colors its border, but no message appears below it.
        AppTextField(
            modifier = Modifier.fillMaxWidth(),
            inputText = text,
            label = label,
            capitalization = KeyboardCapitalization.None,
            keyboardType = keyboardType,
            imeAction = imeAction,
            keyboardActions = keyboardActions,
            onValueChange = onValueChange,
            singleLine = singleLine,
            maxLines = maxLines,
            enabled = enabled,
            isError = supportingText != null, // ← показываем ошибку только если supportingText != null
            trailingType = trailingType,
            visualTransformation = visualTransformation
        )

        // Enter and exit both animate height together with alpha, so content below the column
        // moves smoothly when a message appears or clears.
        AnimatedVisibility(
            visible = !supportingText.isNullOrEmpty(), // ← контролируем видимость
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // orEmpty keeps the call valid while the exit animation is still composing after
            // supportingText has become null.
            ErrorText(supportingText.orEmpty(), outerModifier)
        }
    }
}
