/*
 * Holds what is needed to draw one promo card in a lazy list. invoke takes the item at the given
 * index and renders it at the fixed width and height. Taps are reported as id plus title, with a
 * null title sent as empty. Favorite toggles go to the view model by id.
 */
package sellatec.feature_promo_impl.presentation.snippet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private class PromoSnippetItemContent(
    val items: List<PromoSnippetItemData>,
    val itemWidth: Dp,
    val itemHeight: Dp,
    val onItemClick: (String, String) -> Unit,
    val viewModel: PromoSnippetViewModel
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        PromoSnippetItem(
            snippetItemData = item,
            modifier = Modifier
                .width(itemWidth)
                .height(itemHeight)
                .clickable {
                    onItemClick(item.id, item.title.orEmpty())
                }
        ) {
            viewModel.switchFavoriteStatus(it.id)
        }
    }
}
