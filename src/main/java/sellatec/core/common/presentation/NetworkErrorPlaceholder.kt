/*
 * Renders a centered placeholder for a network error: an illustration sized from the window width,
 * a bold title and a lighter message, stacked in a padded full-width column. The unqualified
 * painterResource call resolves to the same-package helper rather than the Compose one, so the
 * drawable is loaded against the current LocalConfiguration.
 */
package sellatec.core.common.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText

import ru.telnotro.lukoilmobileapp.R

@Composable
fun NetworkErrorPlaceholder(modifier: Modifier = Modifier) {
    // Colors come from the Material 2 theme through its primaryText and secondaryText extensions,
    // even though Text here is the Material 3 one.
    val colors = MaterialTheme.colors
    val density = LocalDensity.current
    // This width is in pixels from the window container, not dp, so it is divided by density below
    // before converting.
    val screenWidth = LocalWindowInfo.current.containerSize.width

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp,
                vertical = 16.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The square side is half the window width in dp: 1440 px at density 3.5 gives about 411
        // dp, so the image is about 206 dp wide. A null contentDescription keeps it out of
        // accessibility announcements.
        Image(
            painter = painterResource(R.drawable.ic_network_error),
            contentDescription = null,
            modifier = Modifier.size((screenWidth / density.density * 0.5f).dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.network_error_title),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.network_error_message),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colors.secondaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )
    }
}
