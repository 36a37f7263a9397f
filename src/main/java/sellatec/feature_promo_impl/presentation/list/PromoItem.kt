/*
 * Composables for promo cards and an info icon. PromoCardBox is the shared rounded frame.
 * PromoItemRow fills it with the promo name and a click handler, and PromoShimmerItem fills it
 * with a gradient while loading, so loading cards and real rows are the same size. PromoItem wraps
 * an info icon in InfoSheetHost, which hands it the callback that shows the info.
 */
package sellatec.feature_promo_impl.presentation.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.feature_promo_impl.presentation.redesign.snippet.InfoSheetHost

@Composable
internal fun PromoItem(
    modifier: Modifier,
    promoItemData: PromoItemData
) {

    // The caller's modifier goes on the icon itself, with clickable added after it, so tapping the
    // icon calls the onShowInfo callback from InfoSheetHost.
    InfoSheetHost(
        promoItemData.name,
        promoItemData.description,
        promoItemData.isHasConditions,
    ) { onShowInfo ->
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = modifier.clickable(onClick = onShowInfo)
        )
    }
}

@Composable
internal fun PromoItemRow(
    promoItemData: PromoItemData,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colors
    PromoCardBox(onClick = onClick) {
        // align is available because PromoCardBox gives its content a BoxScope. Here it overrides
        // the frame's centered alignment to put the name at the bottom-left.
        Text(
            text = promoItemData.name,
            color = colors.onSurface,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(12.dp)
        )
    }
}

@Composable
internal fun PromoShimmerItem(
    shimmerGradient: Brush
) {
    PromoCardBox {
        // matchParentSize takes the card's size without adding to it, so the gradient covers the
        // whole frame.
        Spacer(
            modifier = Modifier
                .matchParentSize()
                .background(brush = shimmerGradient)
        )
    }
}

/** Rounded card frame; clickable only when [onClick] is set. */
@Composable
internal fun PromoCardBox(
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val colors = MaterialTheme.colors
    // Width fills the parent and height follows from aspectRatio, so a 368dp-wide card is 368 /
    // 1.84 = 200dp tall. Clipping comes before clickable, so the press ripple stays inside the
    // rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.84f)
            .background(
                colors.cardBackground,
                RoundedCornerShape(24.dp)
            )
            .clip(RoundedCornerShape(24.dp))
            .clickable(enabled = onClick != null) { onClick?.invoke() },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
