/*
 * Draws one archived coupon as a fixed-size card with a cut-out shape and a muted background,
 * handing content and the delete action to ArchiveCouponItemContent.
 */
package sellatec.feature.coupons_impl.presentation

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import sellatec.core.data_store.api.db.entities.CouponEntity

@Composable
fun ArchiveCouponItem
(
    modifier: Modifier,
    coupon: CouponEntity,
    onClickMoreButton: () -> Unit,
) {
    val colors: Colors = MaterialTheme.colors
    val context: Context = LocalContext.current
    // Remembered so the image-loading flag survives recomposition; it starts false and is passed
    // down to the content.
    val isImageLoading: MutableState<Boolean> = remember { mutableStateOf<Boolean>(false) }
    val view: View = LocalView.current
    val density: Density = LocalDensity.current
    // Converts dp to pixels with the current density, so the shape gets pixel values: at density
    // 2.0, 44.dp becomes 88 px and 16.dp becomes 32 px.
    val cornerRadiuses = CouponShape(
        cornerRadius = with(density) { 44.dp.toPx() },
        cutoutHeight = with(density) { 16.dp.toPx() }
    )
    // Picks a light grey background in light theme and a dark grey in dark theme.
    val ColorWhite: Color =
        if (colors.isLight) Color(0xFFCCCCCC) else Color(0xFF292929)
    // Zero elevation keeps the card flat; the more button's callback reaches the content as
    // onDelete.
    Card(
        modifier = modifier
            .height(height = 178.dp)
            .width(width = 328.dp),
        shape = cornerRadiuses,
        backgroundColor = ColorWhite,
        elevation = 0.dp,
        content = {
            ArchiveCouponItemContent(
                coupon = coupon,
                view = view,
                onDelete = onClickMoreButton,
                context = context,
                isImageLoading = isImageLoading
            )
        }
    )
}
