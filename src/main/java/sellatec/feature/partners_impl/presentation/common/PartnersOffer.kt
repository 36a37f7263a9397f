/*
 * Draws partner offer cards in a large and a small size, plus shimmer placeholders with the same
 * proportions. Both card sizes only fix three values (banner height ratio, logo size and title
 * style) and hand off to PartnersOfferContent. That function lays out a cropped banner with a
 * favorite badge over its corner, then a row with the logo and a one-line title. Every placeholder
 * goes through ShimmerBox with the same ratio and logo size as the card it stands for, so swapping
 * placeholder for card keeps the layout height. Favorite taps return the whole item data to the
 * caller.
 */
package sellatec.feature.partners_impl.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import sellatec.core.common.presentation.FavoritePlate
import sellatec.core.common.presentation.shimmerBrush
import sellatec.core.common.presentation.theme.HighlightBorderColor
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.textPrimary

/**
 * Large card: the banner is 0.5675 times the inner width tall, with a 32dp logo and an 18sp title.
 * For example, an inner width of 300dp gives a banner 300 × 0.5675 = 170.25dp tall.
 */
@Composable
internal fun PartnersOfferItem(
    modifier: Modifier,
    itemData: PartnersOfferItemData,
    clickFavoriteButton: (PartnersOfferItemData) -> Unit,
) {
    PartnersOfferContent(
        modifier = modifier,
        data = itemData,
        sizeFraction = 0.5675f,
        imageSize = 32f,
        style = TextStyle(
            color = MaterialTheme.colors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        ),
        clickFavoriteButton = clickFavoriteButton
    )
}

/**
 * sizeFraction sets the banner height from the width inside the card's 12dp padding, and imageSize
 * is the logo's side in dp. clickFavoriteButton receives the full data object, not just an id.
 */
@Composable
internal fun PartnersOfferContent(
    modifier: Modifier,
    data: PartnersOfferItemData,
    sizeFraction: Float,
    imageSize: Float,
    style: TextStyle,
    clickFavoriteButton: (PartnersOfferItemData) -> Unit
) {
    // Used to build the banner's image request.
    val context = LocalContext.current
    val colors = MaterialTheme.colors
    Box(
        modifier = Modifier.run {
            // Border and 4dp gap come before the caller's modifier, so they sit outside its size:
            // a highlighted card can grow 8dp in each direction over a plain one.
            if (data.isHighlighted) {
                this
                    .border(
                        2.dp,
                        HighlightBorderColor,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(4.dp)
            } else {
                this
            }
        }
            .then(modifier)
            .background(
                color = colors.cardBackground,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // maxWidth here is the width left inside the 12dp padding. For a small card 260dp
            // wide, that is 236dp, so the banner is 236 × 0.4915 ≈ 116dp tall.
            BoxWithConstraints(modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.Center) {
                // Crop fills the fixed width and height whatever the image's aspect ratio,
                // trimming the overflow. The crossfade fades the image in once it loads.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(data.bannerUrl).crossfade(true).build(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(maxWidth)
                        .height(maxWidth * sizeFraction)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
                // Declared after the banner so it draws on top, inset 8dp from the banner's
                // top-end corner.
                FavoritePlate(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                        .offset(x = (-8).dp, y = 8.dp),
                    isFavorite = data.isFavorite,
                    clickAction = remember(clickFavoriteButton, data) {
                        { clickFavoriteButton(data) }
                    }
                )
            }
            // The same 12dp gap is used in ShimmerBox, so placeholder and card line up.
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo's box is a square of imageSize dp, whatever the source image's
                // proportions.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(data.logoUrl).crossfade(true).build(),
                    contentDescription = null,
                    modifier = Modifier.size(imageSize.dp),
                    alignment = Alignment.CenterStart
                )
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f) gives the title whatever row width is left after the logo and the 8dp
                // spacer. maxLines = 1 keeps a long title from adding height to the card.
                Text(
                    text = data.title,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = style
                )
            }
        }
    }
}

/**
 * Placeholder for a vertical list of large cards: two blocks, 16dp apart, at the full width of the
 * modifier.
 */
@Composable
internal fun PartnersOffersShimmer(modifier: Modifier) {
    // One brush is shared by every placeholder block so they all show the same gradient.
    val brush = shimmerBrush()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Two blocks stand in for the list while data loads.
        repeat(2) {
            ShimmerBlock(brush)
        }
    }
}

/**
 * One large-card placeholder at the width of its parent column.
 */
@Composable
private fun ShimmerBlock(brush: Brush) {
    // These must match PartnersOfferItem's sizeFraction and imageSize so the placeholder has the
    // same proportions as the loaded card.
    ShimmerBox(
        modifier = Modifier,
        sizeFraction = 0.5675f,
        imageSize = 32f,
        brush = brush
    )
}

/**
 * Placeholder layout shared by both card sizes: a banner-sized block, a 12dp gap and a square logo
 * block, with no title line. Both blocks are painted with the passed brush over the card
 * background.
 */
@Composable
private fun ShimmerBox(
    modifier: Modifier,
    sizeFraction: Float,
    imageSize: Float,
    brush: Brush
) {
    // The 12dp padding is part of this modifier, so maxWidth is already the inner width, matching
    // the real card's banner.
    BoxWithConstraints(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.cardBackground,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        // Placeholders for the banner and the logo of an offer card
        Column {
            // The Column scope has no maxWidth, so the outer BoxWithConstraints is named
            // explicitly. This gives the same width-times-fraction height as the real banner.
            Box(
                modifier = Modifier
                    .width(this@BoxWithConstraints.maxWidth)
                    .height(this@BoxWithConstraints.maxWidth * sizeFraction)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Stands for the logo only; the title text beside it has no placeholder.
            Box(
                modifier = Modifier
                    .size(imageSize.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(brush)
            )
        }
    }
}

/**
 * Small card: a banner ratio of 0.4915, a 24dp logo and a 14sp title, sized by the caller's
 * modifier.
 */
@Composable
internal fun SmallPartnersOfferItem(
    modifier: Modifier,
    itemData: PartnersOfferItemData,
    clickFavoriteButton: (PartnersOfferItemData) -> Unit,
) {
    PartnersOfferContent(
        modifier = modifier,
        data = itemData,
        sizeFraction = 0.4915f,
        imageSize = 24f,
        style = TextStyle(
            color = MaterialTheme.colors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp
        ),
        clickFavoriteButton = clickFavoriteButton
    )
}

/**
 * Horizontally scrollable row of two small-card placeholders, each 260 × 176dp.
 */
@Composable
internal fun PartnersOffersShimmerRow(modifier: Modifier = Modifier) {
    // One brush is shared by both cards so they show the same gradient.
    val brush = shimmerBrush()
    // Scroll is applied before padding, so the 16dp start inset is part of the scrolled content
    // and moves off-screen with it.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Height 176dp fits the small layout exactly: 116 banner + 12 spacer + 24 logo + 24
        // padding.
        ShimmerCard(
            modifier = Modifier
                .width(260.dp)
                .height(176.dp),
            brush = brush
        )
        // Matches the 12dp gap shown between small cards.
        Spacer(modifier = Modifier.width(12.dp))
        ShimmerCard(
            modifier = Modifier
                .width(260.dp)
                .height(176.dp),
            brush = brush
        )
    }
}

/**
 * Small-card placeholder whose outer size comes from the caller's modifier.
 */
@Composable
internal fun ShimmerCard(modifier: Modifier, brush: Brush) {
    // These must match SmallPartnersOfferItem's sizeFraction and imageSize.
    ShimmerBox(
        modifier = modifier,
        sizeFraction = 0.4915f,
        imageSize = 24f,
        brush = brush
    )
}
