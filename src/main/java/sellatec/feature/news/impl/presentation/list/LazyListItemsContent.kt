/*
 * Builds the rows of a lazy list as a function applied to a LazyListScope. Each element of items
 * becomes one row, drawn as a news or promo item according to kind, and a click passes that
 * element back to onItemClick.
 */
package sellatec.feature.news.impl.presentation.list

import androidx.compose.foundation.lazy.LazyListScope
import sellatec.feature.news.impl.presentation.models.NewsItemData
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import sellatec.feature_promo_impl.presentation.list.PromoItemData
import sellatec.feature_promo_impl.presentation.list.PromoItemRow

class LazyListItemsContent(
    private val kind: Int,
    private val items: List<*>,
    private val onItemClick: (item: Any) -> Unit
) : (LazyListScope) -> Unit {

    // kind 0 lists news items; any other kind lists promo items
    override fun invoke(scope: LazyListScope) = when (kind) {
        0 -> {
            // Every element must be a NewsItemData here, or the cast throws a ClassCastException
            // while the list is being built.
            items.forEach { data ->
                val newsItem = data as NewsItemData
                scope.item {
                    NewsItem(newsItem, Modifier.clickable { onItemClick(newsItem) })
                }
            }
        }

        else -> {
            items.forEach { data ->
                val promoItem = data as PromoItemData
                scope.item {
                    PromoItemRow(promoItem) { onItemClick(promoItem) }
                }
            }
        }
    }
}
