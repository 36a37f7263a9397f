/*
 * Draws one promo card: a box in the card colour, clipped to 4dp corners, holding the image and a
 * favourite plate at its top end. When an item is highlighted, the card also gets a surrounding
 * border. A tap on the plate passes the whole item data to onClickFavoriteIcon, through both its
 * clickable modifier and its clickAction.
 */
package sellatec.feature_promo_impl.presentation.snippet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.FavoritePlate
import sellatec.core.common.presentation.images.imageWithPlaceholder as ImageWithPlaceholder
import sellatec.core.common.presentation.theme.cardColor
import sellatec.core.common.presentation.theme.highlightBorderColor

@Composable
fun PromoSnippetItem(snippetItemData: PromoSnippetItemData, modifier: Modifier, onClickFavoriteIcon: Function1<PromoSnippetItemData, Unit>) {
	val colors = MaterialTheme.colors
	// The border is drawn first and the 4dp padding follows, so the card sits inside a 2dp outline
	// with 6dp corners. Items that are not highlighted add nothing, and the card fills the
	// caller's bounds.
	val updatedModifier = modifier.then(if (snippetItemData.isHighlighted) Modifier.border(width = 2.dp, color = highlightBorderColor, shape = RoundedCornerShape(6.dp)).padding(4.dp) else Modifier)
	Box(modifier = updatedModifier.clip(RoundedCornerShape(4.dp)).background(color = colors.cardColor, shape = RectangleShape), contentAlignment = Alignment.Center) {
		ImageWithPlaceholder(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(4.dp)), url = snippetItemData.imageUrl.orEmpty(), placeholderSize = 72f, background = colors.cardColor)
		// The clip comes before clickable, so the touch area and ripple stay within the 26dp
		// circle, set 10dp in from the top and end.
		FavoritePlate(modifier = Modifier.padding(top = 10.dp, end = 10.dp).size(26.dp).clip(CircleShape).align(Alignment.TopEnd).clickable { onClickFavoriteIcon(snippetItemData) }, isFavorite = snippetItemData.isFavorite, clickAction = { onClickFavoriteIcon(snippetItemData) })
	}
}
