/*
 * Shows the promo list without a toolbar. On success PromoScreenBase runs the lambda, which places
 * a full-size box holding a full-width PromoList. The loading and error layouts come from
 * PromoScreenBase unchanged.
 */
package sellatec.feature_promo_impl.presentation.redesign.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun PromoScreenWithoutToolbar(
    state: FromValueState<PromoState>,
    onAction: (action: PromoAction) -> Unit,
    modifier: Modifier = Modifier
) {
    PromoScreenBase(
        state = state,
        onAction = onAction,
    ) { screenModifier ->
        Box(modifier = modifier.fillMaxSize().background(Color.Blue)) {
            // footer keeps its default of null, so no trailing item is added after the promo
            // items.
            PromoList(
                onAction = onAction,
                state = state.content,
                modifier = Modifier.fillMaxWidth(),
                promoItemsContent = {},
            )
        }
    }
}
