/*
 * Shows the empty state of map search: a centered illustration above a title and a softer message,
 * both read from string resources. The caller's modifier sets the height and the placement. The
 * column fills the width and centers its children in both directions.
 */
package sellatec.feature.map.presentation.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textTertiary
import ru.telnotro.lukoilmobileapp.R

@Composable
fun SearchNoResults(modifier: Modifier) = MaterialTheme.colors.run {
    // Vertical centering only has an effect when the caller's modifier gives the column more
    // height than its content needs.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration spans 60% of the width; its height follows the drawable's proportions.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_search_no_results),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.6f)
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The title uses textPrimary at 20sp and sits 24dp below the image.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.map_search_titles_no_result_title),
            style = TextStyle(
                textPrimary,
                fontSize = 20.sp,
                lineHeight = 24.sp,
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The message uses the dimmer textTertiary at 16sp and sits 6dp under the title, so it
        // reads as secondary text.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.map_search_titles_no_result_message),
            style = TextStyle(
                textTertiary,
                fontSize = 16.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
