/*
 * Lays out a padded column with a title, a message and two full-width buttons, all texts coming
 * from string resources. The composable holds no state and does not hide itself. It only passes
 * the two lambdas to the stroke and filled buttons, so whatever a click does, such as closing the
 * sheet or starting sign-in, is up to the caller.
 */
package sellatec.feature.partners_impl.presentation.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.buttons.strokeButton
import sellatec.core.common.presentation.theme.messageTextLight
import sellatec.core.common.presentation.theme.textPrimary
import ru.telnotro.lukoilmobileapp.R

@Composable
fun OfferDetailsBottomSheetContent(
    clickLaterButton: () -> Unit,
    clickAuthButton: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The colors are read once from the theme, so both texts and the light or dark check below
        // use the same palette.
        val colors = MaterialTheme.colors
        Text(
            text = stringResource(R.string.partners_details_titles_bottom_sheet_title),
            style = TextStyle(
                fontSize = 20.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.SemiBold,
                color = colors.textPrimary,
                textAlign = TextAlign.Start
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The message color depends on colors.isLight. A light palette uses messageTextLight, and
        // a dark one uses the fixed near-white 0xFFF0F0F0 instead of a theme color.
        Text(
            text = stringResource(R.string.partners_details_titles_bottom_sheet_message),
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 22.sp,
                color = if (colors.isLight) messageTextLight else Color(0xFFF0F0F0),
                textAlign = TextAlign.Start
            )
        )

        // The spacers set the only gaps: 12 dp, 24 dp and 16 dp. Arrangement.Top adds no spacing
        // of its own.
        Spacer(modifier = Modifier.height(24.dp))
        // The later button sits above the auth button. Each button only calls its own lambda and
        // changes nothing in this composable.
        strokeButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.partners_details_buttons_bottom_sheet_later),
            onClick = clickLaterButton
        )

        Spacer(modifier = Modifier.height(16.dp))
        fillButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.partners_details_buttons_bottom_sheet_auth),
            onClick = clickAuthButton
        )
    }
}
