/*
 * Fills a lazy list with one item per card from viewModel.cards.value, choosing the content-type
 * and item-content classes by the variant fixed at construction. Each branch reads the list once
 * per invocation and hands that same list to both objects, along with viewModel and uiState for
 * the row content, so every index they receive stays below count.
 */
package sellatec.feature.help.impl.presentation.states

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import sellatec.feature.help.impl.presentation.AppealViewModel

internal class AppealListLambda(
    private val viewModel: AppealViewModel,
    private val uiState: State<Any>,
    private val variant: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        when (variant) {
            0 -> {
                val items = viewModel.cards.value
                // key is null, so items are identified by position and any remembered row state
                // follows the index rather than the card when the list changes.
                p1.items(
                    count = items.size,
                    key = null,
                    contentType = AppealCardOneContentType(items),
                    itemContent = AppealCardOneItemContent(items, viewModel, uiState)
                )
            }
            1 -> {
                val items = viewModel.cards.value
                p1.items(
                    count = items.size,
                    key = null,
                    contentType = AppealCardsManyContentType(items),
                    itemContent = AppealCardsManyItemContent(items, viewModel, uiState)
                )
            }
            else -> {
                val items = viewModel.cards.value
                p1.items(
                    count = items.size,
                    key = null,
                    contentType = AppealNoAuthContentType(items),
                    itemContent = AppealNoAuthItemContent(items, viewModel, uiState)
                )
            }
        }
    }
}
