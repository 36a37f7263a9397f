/*
 * Lays out the body of a bottom sheet: the given message as a title-sized line, followed by one
 * full-width button. The composable holds no state and decides nothing; whatever the button does
 * arrives as onClick.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.PrimaryButtonColor
import sellatec.core.common.presentation.theme.bottomSheetBackgroundColor
import sellatec.core.common.presentation.theme.bottomSheetTitleColor
import ru.telnotro.lukoilmobileapp.R

/**
 * Sheet shown when the server refuses sign-in for this phone (error 87): the server's message and
 * one button that closes the sheet.
 */
@Composable
fun BlockCardBottomSheet(message: String, onClick: () -> Unit) {
    // Bottom-sheet colors are theme extensions on the Material Colors, so they come from there
    // rather than from Material3.
    val colors = MaterialTheme.colors
    // wrapContentHeight lets the sheet size itself to the message, so a long message grows the
    // sheet instead of being cut.
    Column(Modifier.wrapContentHeight().background(colors.bottomSheetBackgroundColor)) {
        // The message is shown exactly as passed, so any localization must happen before it
        // arrives.
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp),
            color = colors.bottomSheetTitleColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp
        )
        // The button calls onClick and nothing else. Hiding the sheet, clearing flags and
        // navigating are left to the caller.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = PrimaryButtonColor)
        ) {
            // The label is a fixed resource, whatever the message says.
            Text(stringResource(R.string.clear), color = Color.White, fontWeight = FontWeight.Medium, fontSize = 16.sp)
        }
    }
}
