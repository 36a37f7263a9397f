/*
 * Shows the settings screen where the user types a new e-mail address and submits it to
 * ChangeEmailViewModel. The view model's uiState drives everything shown: the field text, its
 * validation message, whether the field accepts input, and the button's enabled and loading looks.
 * Each keystroke goes through EmailInputChangeHandler, the button calls saveEmail with the current
 * text, and once the state reports finishWithSuccess the screen calls onClickBackButton, the same
 * callback the toolbar's navigation icon uses.
 */
package sellatec.feature.settings.impl.presentation.change_email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.filter
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.textfields.AppTextFieldWithSupportingText
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

/**
 * When the caller passes no model, hiltViewModel() supplies the one scoped to the current
 * navigation entry or activity. While inProgress is set, the field is disabled and the button
 * shows its loading look, so the address cannot be edited during a save.
 */
@Composable
internal fun ChangeEmailScreen(
    onClickBackButton: () -> Unit,
    model: ChangeEmailViewModel = hiltViewModel()
) {
    // These are the Material (not Material3) theme colors; textPrimary is read from them for the
    // header text.
    val themeColors = MaterialTheme.colors
    // The delegate reads the state on every access, so composition tracks it and redraws the
    // screen whenever the view model publishes new UI data; remember keeps the same holder across
    // recompositions.
    val uiState by remember { model.uiState }

    // Leave the screen once the e-mail change has completed
    LaunchedEffect(Unit) {
        // snapshotFlow re-reads the flag whenever the state it reads changes and emits only values
        // that differ from the last one, so the filter lets through one emission per false-to-true
        // change. Keyed on Unit, the collector starts once and runs while the screen stays in
        // composition.
        snapshotFlow { uiState.finishWithSuccess }
            .filter { it }
            .collect { onClickBackButton() }
    }

    // safeDrawingPadding keeps the toolbar and content clear of system bars, cutouts and the
    // on-screen keyboard. The inner column's weight(1f) gives it all the height left below the
    // toolbar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ***** Toolbar *****
        ToolbarTitleOnly(
            title = stringResource(R.string.change_email_titles_toolbar),
            onNavigationIconClick = onClickBackButton
        )

        // ***** Content *****
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(all = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Section title
            Text(
                text = stringResource(R.string.change_email_titles_header),
                style = TextStyle(
                    color = themeColors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
            )
            Spacer(modifier = Modifier.height(32.dp))
            // EMAIL input
            AppTextFieldWithSupportingText(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                outerModifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, top = 8.dp, end = 18.dp),
                text = uiState.email,
                label = stringResource(R.string.change_email_titles_field_label),
                onValueChange = remember(model) { EmailInputChangeHandler(model) },
                keyboardType = KeyboardType.Email,
                enabled = !uiState.inProgress,
                supportingText = when(uiState.emailValidation) {
                    // Only these two validation results produce a message under the field. Any
                    // other value maps to null, so no supporting text is shown.
                    ChangeEmailViewModel.UiData.EmailValidation.NotValid -> stringResource(R.string.change_email_titles_incorrect_error)
                    ChangeEmailViewModel.UiData.EmailValidation.AlreadyUse -> stringResource(R.string.change_email_titles_already_use_error)
                    else -> null
                },
                trailingType = TrailingType.Clear,
            )

            // ***** BUTTONS *****
            Spacer(modifier = Modifier.weight(1f))

            // change email button
            fillButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.change_email_buttons_next),
                enabled = uiState.nextButtonEnabled,
                isLoading = uiState.inProgress,
                onClick = { model.saveEmail(uiState.email) }
            )
        }
    }
}
