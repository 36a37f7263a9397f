/*
 * Renders an additional-info section from an AdditionalBlockUiData.SrcItem in a column spaced 8 dp
 * apart. It always shows a title from a string resource. The description and terms follow only
 * when they hold text. A wrapping grid of remote images follows when the item lists any download
 * URLs.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.additional

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import sellatec.core.ui.theme.SellatecTheme
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AdditionalBlock(additional: AdditionalBlockUiData.SrcItem) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.more_value),
            style = SellatecTheme.typography.titleSecond
        )

        // isNullOrBlank skips null, empty and whitespace-only text, so no empty Text takes a slot
        // in the spaced column.
        if (!additional.description.isNullOrBlank()) {
            Text(
                text = additional.description,
                style = SellatecTheme.typography.body
            )
        }

        if (!additional.terms.isNullOrBlank()) {
            Text(
                text = additional.terms,
                style = SellatecTheme.typography.bodyCaption
            )
        }

        // An empty URL list drops the whole FlowRow, so it adds no 8 dp gap below the text.
        if (additional.downloadUrls.isNotEmpty()) {
            // Each row holds at most four 64 dp images 2 dp apart; for example, six URLs give one
            // row of four and a second row of two.
            FlowRow(
                maxItemsInEachRow = 4,
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each image shows the placeholder drawable while Coil loads the URL. A null
                // contentDescription leaves the images unannounced by accessibility services.
                additional.downloadUrls.forEach { downloadUrl ->
                    AsyncImage(
                        placeholder = painterResource(R.drawable.picture_placeholder_64),
                        model = downloadUrl,
                        contentDescription = null,
                        modifier = Modifier.size(64.dp)
                    )
                }
            }
        }
    }
}
