/*
 * Renders one Text in the theme's titleSecond style holding a fixed literal, with no surrounding
 * layout.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.benefit

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import sellatec.core.ui.theme.SellatecTheme

@Composable
internal fun BenefitBlock(promoId: String) {
    val text = "FutureConsiderations"
    Text(
        text = text,
        style = SellatecTheme.typography.titleSecond
    )
}
