/*
 * Draws the 18dp favourite icon and chooses the filled or the outline drawable from the promo's
 * featured flag.
 */
package sellatec.feature_promo_impl.presentation.details

import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.telnotro.lukoilmobileapp.R

@Composable
fun FavoriteIconContent(
    colors: Colors,
    state: State<*>
) {
    // The state is untyped, so callers must pass a State that holds UiData. Any other value makes
    // this cast throw.
    val uiState = state.value as UiData

    // A null promoItem or a promo that is not a favorite both fall to the off icon.
    if (uiState.promoItem?.isFeatured == true) {

        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_favorite_on),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = androidx.compose.ui.graphics.Color.Unspecified,
        )
    } else {
        // The outline icon is tinted near-black in a light theme and near-white in a dark one. The
        // filled icon keeps its drawable colours through Color.Unspecified.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_favorite_off),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color(if (colors.isLight) 0xFF121212 else 0xFFF3F3F3),
        )
    }
}
