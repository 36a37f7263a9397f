/*
 * Builds two Compose pieces for a promo flow: a one-line tappable text label placed at the end of
 * a row, and the body of a confirmation sheet stacked in a column. The label is drawn only when
 * its text is non-empty. The sheet shows a picture, a title from resources, the caller's message
 * and a full-width button, separated by fixed spacers. Both pick their text colors from the passed
 * Material Colors and hand onClick straight to the tappable element.
 */
package app.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.theme.actionText
import sellatec.core.common.presentation.theme.textPrimary
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun RowScope.NavigationIcon(
    text: String,
    colors: Colors,
    onClick: () -> Unit
) {
    // An empty string draws nothing at all, so no tappable area is laid out in the row.
    if (text.isNotEmpty()) {
        // Padding comes before clickable in the chain, so the 16 dp end gap is outside the tap
        // area. In a dark palette a fixed ARGB color replaces the theme's action color. A long
        // label is cut to one line with an ellipsis.
        androidx.compose.material3.Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 16.dp)
                .clickable { onClick() },
            text = text,
            color = if (colors.isLight) colors.actionText else Color(0xFFF3F3F3),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.End,
            lineHeight = 22.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}


@Composable
internal fun ColumnScope.DialogContent(
    text: String,
    colors: Colors,
    onClick: () -> Unit
) {
    // The vertical rhythm is 16, 32, 16, 32 and 16 dp between image, title, message, button and
    // the bottom edge.
    Spacer(Modifier.height(16.dp))

    // The picture takes half the column width and is centered. With a null contentDescription,
    // accessibility services treat it as decorative.
    Image(
        painter = painterResource(id = R.drawable.ic_congrats),
        modifier = Modifier
            .fillMaxWidth(fraction = 0.5f)
            .align(Alignment.CenterHorizontally),
        contentDescription = null
    )

    Spacer(Modifier.height(32.dp))
    // Only the title is fixed here; the message below is the caller's text and uses the same color
    // with lighter weight and smaller size.
    val title = stringResource(R.string.promo_details_titles_confirm_participation_title)

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = title,
        style = TextStyle(
            color = colors.textPrimary,
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )

    Spacer(Modifier.height(16.dp))
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = text,
        style = TextStyle(
            color = colors.textPrimary,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    )

    Spacer(Modifier.height(32.dp))
    // The button runs the caller's onClick unchanged, and its label also comes from a string
    // resource.
    fillButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = stringResource(R.string.promo_details_buttons_confirm_participation_ok),
        onClick =  onClick
    )

    Spacer(Modifier.height(16.dp))
}
