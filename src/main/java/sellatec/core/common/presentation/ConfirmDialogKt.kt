/*
 * Provides two Material 3 alert dialogs that take their text colours from the Material 2 theme
 * palette. Both share a 24 percent rounded shape and a container colour derived from the theme.
 * ConfirmDialog is fully controlled by the caller: it is drawn only while showDialog is true, and
 * its buttons and outside taps only invoke the supplied callbacks. InfoDialog is shown whenever
 * its content string is non-empty and offers a single dismiss button.
 */
@file:JvmName("ConfirmDialogKt")

package sellatec.core.common.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.containerColor
import ru.telnotro.lukoilmobileapp.R
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ConfirmDialog(
    title: String = stringResource(id = R.string.are_you_sure),
    message: String,
    positive: String = stringResource(id = R.string.yes),
    showDialog: Boolean,
    confirm: () -> Unit,
    dismiss: () -> Unit
) {
    // Nothing is composed while showDialog is false. The dialog holds no visibility state of its
    // own, so confirm and dismiss must lead the caller to set showDialog to false, or the dialog
    // stays open.
    if (showDialog) {
        // The palette is read once, so both buttons and the body text draw from the same colour
        // set.
        val dialogContentColor = MaterialTheme.colors
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {
                TextButton(onClick = confirm) {
                    // The positive label is drawn in the primary colour, which sets it apart from
                    // the negative label in onBackground.
                    Text(
                        text = positive,
                        color = dialogContentColor.primary
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = dismiss) {
                    // The negative label is always the fixed no string resource, and callers
                    // cannot override it, unlike title and positive.
                    Text(
                        text = stringResource(id = R.string.no),
                        color = dialogContentColor.onBackground
                    )
                }
            },
            text = {
                // The title is shown inside the text slot together with the message
                Column {
                    // The title keeps the Column's default start alignment, while the message
                    // below it is centred.
                    Text(
                        text = title,
                        color = dialogContentColor.onBackground,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = message,
                        color = dialogContentColor.onBackground,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Normal
                    )
                }
            },
            shape = RoundedCornerShape(24),
            containerColor = dialogContentColor.containerColor()
        )
    }
}

@Composable
fun InfoDialog(
    content: String?,
    dismiss: () -> Unit
) {
    val dialogContentColor = MaterialTheme.colors
    // Null and empty content both hide the dialog, so the caller closes it by setting content to
    // null or empty.
    if (!content.isNullOrEmpty()) {
        // The confirm slot is left empty, so the only button is the dismiss button, which reuses
        // the no string as its label.
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {},
            modifier = Modifier,
            dismissButton = {
                TextButton(onClick = dismiss) {
                    Text(
                        text = stringResource(id = R.string.no),
                        color = dialogContentColor.onBackground
                    )
                }
            },
            text = {
                Text(
                    text = content,
                    color = dialogContentColor.onBackground,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Normal
                )
            },
            containerColor = dialogContentColor.containerColor(),
            shape = RoundedCornerShape(24)
        )
    }
}
