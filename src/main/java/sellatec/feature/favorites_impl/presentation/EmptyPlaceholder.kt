/*
 * Compose placeholder for an empty favorites list: a centered column with an illustration, a title
 * and a message, each text styled in theme colors.
 */
package sellatec.feature.favorites_impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun EmptyPlaceholder(modifier: Modifier) {
    val colors = MaterialTheme.colors

    // The caller's modifier comes first, so any size it sets includes the 32 dp padding; children
    // are centered on both axes.
    Column(
        modifier.padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_favorites_empty),
            contentDescription = null
        )

        // A 24 dp gap before the title and a 6 dp gap between title and message keep the title
        // grouped closer to its message.
        Spacer(modifier = Modifier.height(24.dp))

        // Title: 20 sp semibold in the primary text color, centered, with a 24 sp line height.
        Text(
            text = stringResource(id = (R.string.favorites_titles_empty_title)),
            style = TextStyle(
                color = colors.primaryTextColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
        )

        Spacer(modifier = Modifier.height(6.dp))

        // The message uses the secondary text color at 16 sp with 20 sp lines, a step below the
        // title.
        Text(
            text = stringResource(id = (R.string.favorites_titles_empty_message)),

            style = TextStyle(
                color = colors.secondaryTextColor(),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        )

    }

}
