/*
 * Shows an empty-state placeholder: a vector illustration above a centered bold title. The
 * caller's modifier is applied unchanged, so the caller decides the column's size and position,
 * and Arrangement.Center only takes effect when that modifier gives more height than the content
 * needs.
 */
package sellatec.core.common.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.primaryText

import ru.telnotro.lukoilmobileapp.R

@Composable
fun NoDataPlaceholder(modifier: Modifier) {
    val colors = MaterialTheme.colors
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The vector is loaded with the library's ImageVector.vectorResource, not this package's
        // imageVectorResource. Its square side is 80% of the configuration's screen width in dp,
        // so a 360 dp screen gives a 288 dp image.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_no_data),
            contentDescription = null,
            modifier = Modifier.size((LocalConfiguration.current.screenWidthDp * 0.8f).dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        // fillMaxWidth together with centered alignment lets a long title wrap and stay centered.
        Text(
            text = stringResource(R.string.no_data_title),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        )
    }
}
