/*
 * Declares the RulesBlock composable, which takes RulesBlockUiData and an optional modifier.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.rules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun RulesBlock(
    uiData: RulesBlockUiData,
    modifier: Modifier = Modifier,
) {

}
