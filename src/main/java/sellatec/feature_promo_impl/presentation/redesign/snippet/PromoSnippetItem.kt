/*
 * Draws a promo snippet card: a box clipped to 28 dp rounded corners and filled with the theme
 * background. It shows the main image with a placeholder resource, a "new" label in the top-right
 * corner when the snippet is new, and an info icon in the bottom-right corner that opens the rules
 * sheet. A separate composable draws a box with 4 dp rounded corners filled with a gradient brush.
 */
package sellatec.feature_promo_impl.presentation.redesign.snippet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.images.imageWithPlaceholder as ImageWithPlaceholder
import sellatec.core.common.presentation.theme.backgroundColor
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun PromoSnippet(
    snippetItemData: PromoSnippetItemData,
    modifier: Modifier,
) {
    val colors = MaterialTheme.colors
    // clip comes before background, so the rectangular background is cut to the rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(28.dp))
            .background(backgroundColor(colors), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The image fills the card and is drawn first, so the label and icon drawn after it sit on
        // top.
        ImageWithPlaceholder(
            modifier = Modifier.fillMaxSize(1f),
            url = snippetItemData.mainImageUrl,
            placeholderSize = 0f,
            background = backgroundColor(colors),
            placeholderRes = R.mipmap.snippet_promo_stub
        )

        // The label is added only when isNew is set. It spans 32.5% of the card width, anchored
        // top-right, and ContentScale.None draws the drawable without scaling.
        if (snippetItemData.isNew) {
            Image(
                painter = painterResource(R.drawable.ic_label_new),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.325f).align(Alignment.TopEnd),
                contentScale = ContentScale.None,
            )
        }

        // The info icon sits 16 dp in from the bottom-right corner and shows nothing when the
        // snippet has no rules.
        AdditionalInfoSheet(
            Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            snippetItemData
        )
    }
}

@Composable
internal fun GradientBackground(
    modifier: Modifier,
    gradient: Brush,
) {
    // The 4 dp clip is applied before the gradient, so the gradient fill gets the rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(gradient)
    )
}
