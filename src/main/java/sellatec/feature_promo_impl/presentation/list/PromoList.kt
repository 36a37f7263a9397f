/*
 * Lazily lays out one PromoItemRow per promo item, in list order, with 16dp between rows. Padding
 * is 16dp at the sides and top and 8dp at the bottom. A tap on a row passes that row's
 * PromoItemData to onItemClick.
 */
package sellatec.feature_promo_impl.presentation.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun PromoList(
    promo: List<PromoItemData>,
    modifier: Modifier,
    onItemClick: (PromoItemData) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(promo) { item ->
            PromoItemRow(
                promoItemData = item,
                onClick = { onItemClick(item) }
            )
        }
    }
}
