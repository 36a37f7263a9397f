package sellatec.feature.fueling.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.telnotro.lukoilmobileapp.R
import sellatec.core.common.presentation.ConfirmDialog

/**
 * Asks whether to cancel the fueling: confirming runs buttonCallback, dismissing closeDialogCallback.
 */
@Composable
fun PostDataExitDialog(buttonCallback: () -> Unit, closeDialogCallback: () -> Unit) = ConfirmDialog(
    message = stringResource(R.string.cancel_postdata_dialog),
    showDialog = true,
    confirm = buttonCallback,
    dismiss = closeDialogCallback,
)
