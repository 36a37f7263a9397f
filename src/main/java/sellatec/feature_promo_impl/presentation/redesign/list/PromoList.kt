/*
 * Builds a vertically scrolling lazy list. Its items come from the caller's LazyListScope lambda,
 * an optional footer is appended as the last item, and items are spaced 16 dp apart.
 */
package sellatec.feature_promo_impl.presentation.redesign.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun PromoList(
    state: PromoState,
    onAction: (action: PromoAction) -> Unit,
    modifier: Modifier = Modifier,
    footer: @Composable (() -> Unit)? = null,
    promoItemsContent: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Caller items are added first, so the footer always ends up after them.
        promoItemsContent()
        // With a null footer no extra item is added, so an empty promoItemsContent produces an
        // empty list.
        if (footer != null) {
            item {
                footer()
            }
        }
    }
}
