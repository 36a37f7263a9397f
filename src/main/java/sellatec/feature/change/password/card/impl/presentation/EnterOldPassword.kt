/*
 * Renders the step where the current card password is entered before continuing. OldPasswordScreen
 * is stateless: the caller owns the password text, decides isError and isNextEnabled, and receives
 * each edit through onChangePassword and the tap through onClickNextButton. The title style, the
 * two-modifier field layout and the masked input match the new-password step.
 */
package sellatec.feature.change.password.card.impl.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

import ru.telnotro.lukoilmobileapp.R

/**
 * Экран ввода текущего пароля карты.
 *
 * Содержит поле ввода пароля, сообщение об ошибке и кнопку «Далее».
 */
@Composable
fun OldPasswordScreen(
    password: String,
    isError: Boolean,
    isNextEnabled: Boolean,
    onChangePassword: (String) -> Unit,
    onClickNextButton: () -> Unit
) {
    val colors = MaterialTheme.colors

    // A scrolling column with 16 dp side padding stacks the title, the field and the button from
    // the top down.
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
            text = stringResource(R.string.change_password_titles_enter_old_password),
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

        // The incorrect-password string is resolved only while isError is true; otherwise null is
        // passed, so this screen supplies no supporting text.
        val errorMessage = if (isError) {
            stringResource(R.string.change_password_titles_incorrect_error)
        } else null
        // This field gets the same pair of modifiers and the same masked input as the new-password
        // fields. No enabled flag is passed here, so the component's default applies.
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
            label = stringResource(id = R.string.change_password_titles_current_password),
            onValueChange = { onChangePassword(it) },
            supportingText = errorMessage,
            trailingType = TrailingType.Password,
            visualTransformation = PasswordVisualTransformation()
        )

        Spacer(modifier = Modifier.weight(1f))
        // Only isNextEnabled decides whether Next can be tapped. Unlike the save button, this one
        // receives no loading flag.
        FillButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.change_password_buttons_next),
            enabled = isNextEnabled,
            onClick = onClickNextButton
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
