/*
 * Builds the promo screen with a toolbar. PromoScreenBase picks the loading, error or success
 * layout from the state. Only on success does this file's lambda lay out a BaseLayout with a
 * titled toolbar, whose back button sends OnBackClick, and a PromoList that receives the loaded
 * content and no footer.
 */
package sellatec.feature_promo_impl.presentation.redesign.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PromoScreen(
    state: FromValueState<PromoState>,
    onAction: (action: PromoAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The trailing lambda runs only in the success branch of PromoScreenBase. screenModifier is
    // the modifier that BaseLayout passes to that branch.
    PromoScreenBase(
        state = state,
        onAction = onAction,
    ) { screenModifier ->
        BaseLayout(
            supportBottomNavigation = true,
            modifier = screenModifier,
            topBar = {
                ToolBar(
                    title = "Акции",
                    onBackClick = { onAction(PromoAction.OnBackClick) },
                )
            },
            contentState = { modifier ->
                PromoList(
                    onAction = onAction,
                    state = state.content,
                    modifier = modifier,
                    footer = null,
                    promoItemsContent = {},
                )
            },
        )
    }
}
