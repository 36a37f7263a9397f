/*
 * Shows the empty state of the promo list. A centered column places a fixed message, saying that
 * no special offers have appeared, above an illustration from the app's mipmap resources. The
 * message color comes from the shared theme helper applied to the current MaterialTheme colors.
 */
package sellatec.feature_promo_impl.presentation.redesign.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun EmptyListPlaceholder(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sets the column's size. Content is centered on both axes, so in a
    // column larger than its content the text and image sit in the middle.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = "Для вас не появилось специальных предложений",
            modifier = Modifier,
            color = sellatec.core.common.presentation.theme.textColor(MaterialTheme.colors),
        )
        // Keeps a 16 dp gap between the message and the image.
        Spacer(modifier = Modifier.height(16.dp))
        // contentDescription is null, so accessibility services treat the image as decorative.
        androidx.compose.foundation.Image(
            painter = painterResource(R.mipmap.empty_promo_list),
            modifier = Modifier,
            contentDescription = null
        )
    }
}
