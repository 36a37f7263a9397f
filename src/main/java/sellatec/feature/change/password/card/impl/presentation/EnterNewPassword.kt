/*
 * Renders the step where a new card password is entered twice, as stateless composables: every
 * value and flag comes in from the caller, and every edit or tap goes back out through a callback.
 * NewPasswordScreen stacks a title, the new-password field, five ValidationRow rule lines, the
 * repeat field and a save button in one scrolling column. Each ValidationRow turns two booleans
 * into a rotating, crossfading icon beside its rule text. Nothing here checks the typed text, so
 * the caller must recompute every flag after each onChangePassword or onChangeConfirmPassword
 * call.
 */
package sellatec.feature.change.password.card.impl.presentation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.textfields.AppTextFieldWithSupportingText
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.cards.impl.presentation.password.PasswordValidationIcon

import ru.telnotro.lukoilmobileapp.R

/**
 * Экран ввода нового пароля карты с проверками требований и повтором.
 *
 * Показывает поля ввода, список правил и кнопку «Сохранить».
 */
@Composable
fun NewPasswordScreen(
    password: String,
    isPasswordValid: Boolean,
    isPasswordError: Boolean,
    hasUpper: Boolean,
    hasLower: Boolean,
    hasDigit: Boolean,
    hasSpecial: Boolean,
    hasNoSpaces: Boolean,
    confirmPassword: String,
    isConfirmError: Boolean,
    isSaveEnabled: Boolean,
    isLoading: Boolean,
    onChangePassword: (String) -> Unit,
    onChangeConfirmPassword: (String) -> Unit,
    onClickSaveButton: () -> Unit
) {
    // Colours come from the Material 2 theme even though Text is the Material 3 component;
    // textPrimary is read from this palette.
    val colors = MaterialTheme.colors

    // The column scrolls, so the title, rules, both fields and the button stay reachable when
    // together they are taller than the screen.
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.change_password_titles_enter_new_password),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colors.textPrimary(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )

        Spacer(modifier = Modifier.padding(top = 16.dp))

        // The error string is resolved only while isPasswordError is true; otherwise null goes to
        // supportingText.
        val passwordErrorText = if (isPasswordError) {
            stringResource(R.string.change_password_titles_new_password_error)
        } else null
        // The first modifier sizes the field and the second, with 18 dp side and 8 dp top padding,
        // is passed alongside it; the repeat field uses the same pair. Editing is disabled while
        // isLoading is true, the same flag the save button receives.
        AppTextFieldWithSupportingText(
            Modifier.fillMaxWidth(),
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 18.dp,
                    top = 8.dp,
                    end = 18.dp
                ),
            text = password,
            label = stringResource(id = R.string.change_password_titles_new_password),
            onValueChange = { onChangePassword(it) },
            enabled = !isLoading,
            supportingText = passwordErrorText,
            trailingType = TrailingType.Password,
            visualTransformation = PasswordVisualTransformation()
        )

        Spacer(modifier = Modifier.height(12.dp))
        // All five rows get the same isPasswordValid as isValid, while each rule's own flag goes
        // in as isVisible. For example, with hasUpper true and isPasswordValid false, this row's
        // icon settles at 0° with isEnabled false.
        ValidationRow(
            text = stringResource(id = R.string.change_password_titles_validation_1),
            isValid = isPasswordValid,
            isVisible = hasUpper
        )

        Spacer(modifier = Modifier.height(12.dp))
        ValidationRow(
            text = stringResource(id = R.string.change_password_titles_validation_2),
            isValid = isPasswordValid,
            isVisible = hasLower
        )

        Spacer(modifier = Modifier.height(12.dp))
        ValidationRow(
            text = stringResource(id = R.string.change_password_titles_validation_3),
            isValid = isPasswordValid,
            isVisible = hasDigit
        )

        Spacer(modifier = Modifier.height(12.dp))
        ValidationRow(
            text = stringResource(id = R.string.change_password_titles_validation_4),
            isValid = isPasswordValid,
            isVisible = hasSpecial
        )

        Spacer(modifier = Modifier.height(12.dp))
        ValidationRow(
            text = stringResource(id = R.string.change_password_titles_validation_5),
            isValid = isPasswordValid,
            isVisible = hasNoSpaces
        )

        Spacer(modifier = Modifier.padding(top = 24.dp))

        // Same pattern as the first field: the mismatch message exists only while isConfirmError
        // is true.
        val confirmErrorText = if (isConfirmError) {
            stringResource(R.string.change_password_titles_repeat_new_password_error)
        } else null
        AppTextFieldWithSupportingText(
            Modifier.fillMaxWidth(),
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 18.dp,
                    top = 8.dp,
                    end = 18.dp
                ),
            text = confirmPassword,
            label = stringResource(id = R.string.change_password_titles_repeat_new_password_hint),
            onValueChange = { onChangeConfirmPassword(it) },
            enabled = !isLoading,
            supportingText = confirmErrorText,
            trailingType = TrailingType.Password,
            visualTransformation = PasswordVisualTransformation()
        )

        Spacer(modifier = Modifier.height(28.dp))

        Spacer(modifier = Modifier.weight(1f))
        // Whether saving is possible is decided wholly by the caller through isSaveEnabled;
        // isLoading is forwarded here as well as disabling both fields.
        FillButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.change_password_buttons_save),
            enabled = isSaveEnabled,
            isLoading = isLoading,
            onClick = onClickSaveButton
        )

        Spacer(modifier = Modifier.height(16.dp))
    }

}

/**
 * Строка с правилом сложности пароля и анимированной иконкой.
 *
 * @param text описание правила (локализованное)
 * @param isValid общий признак, входящий в состояние перехода иконки
 * @param isVisible состояние правила; определяет иконку и угол её поворота
 */
@Composable
fun ValidationRow(
    text: String,
    isValid: Boolean,
    isVisible: Boolean
) {
    val colors = MaterialTheme.colors
    // The State itself, not its current value, is handed to PasswordValidationIcon, so the angle
    // is read inside the icon. It runs to 0° when isVisible is true and to 180° when false, over
    // 800 ms; flipping isVisible mid-run retargets from the current angle.
    val angle = animateFloatAsState(
        targetValue = if (isVisible) 0f else 180f,
        animationSpec = tween(
            durationMillis = 800,
            easing = FastOutSlowInEasing
        ),
        label = "change_pass_img_angle"
    )

    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Keyed on the pair, so a change in either flag starts a crossfade, using the default 300
        // ms linear tween. Each copy's isEnabled comes from its captured state.first, so the
        // outgoing icon keeps the old value. Condition uses the live isVisible, so both copies
        // show the current rule state during the fade.
        Crossfade(
            targetState = isValid to isVisible,
            animationSpec = tween(easing = LinearEasing),
            label = ""
        ) { state ->
            PasswordValidationIcon(
                isEnabled = state.first,
                condition = isVisible,
                colors = colors,
                angle = angle
            )
        }

        Spacer(modifier = Modifier.size(8.dp))

        // Placed after the icon and spacer, so fillMaxWidth takes only the width they leave.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colors.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        )
    }
}
