package sellatec.feature.news.impl.presentation.list

import androidx.compose.foundation.lazy.LazyListScope
import sellatec.feature.news.impl.presentation.models.NewsItemData
import sellatec.feature_promo_impl.presentation.list.PromoItem
import sellatec.feature_promo_impl.presentation.list.PromoItemData
import sellatec.feature_promo_impl.presentation.list.PromoListFooter

/**
 * Every entry in items must be NewsItemData when kind is 0 and PromoItemData otherwise, or the
 * cast throws ClassCastException.
 */
class LazyListItemsContent(
    private val kind: Int,
    private val items: List<*>,
    private val onItemClick: (item: Any) -> Unit
) : (LazyListScope) -> Unit {

    // kind 0 lists news items; any other kind lists promo items followed by a closing item
    override fun invoke(scope: LazyListScope) = when (kind) {
        0 -> {
            items.forEach { data ->
                val newsItem = data as NewsItemData
                scope.item {
                    NewsItem(newsItem) { onItemClick(it) }
                }
            }
        }

        else -> {
            items.forEach { data ->
                val promoItem = data as PromoItemData
                scope.item {
                    PromoItem(promoItem) { onItemClick(it) }
                }
            }

            // The footer is added even when there are no promo items.
            scope.item {
                PromoListFooter()
            }
        }
    }
}
