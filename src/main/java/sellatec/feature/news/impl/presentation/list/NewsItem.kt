/*
 * Draws one news card: an optional image above a padded body with the title, the description and
 * the date. NewsItemShimmer draws a skeleton with the same layout, filled with a brush the caller
 * supplies. Both use a 24dp corner radius, a 1.64 image aspect ratio, 16dp body padding and the
 * same font sizes, line heights and spacers. So a skeleton and a loaded card with an image take
 * the same height, and changing these values in one composable but not the other makes the list
 * jump when the data arrives.
 */
package sellatec.feature.news.impl.presentation.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.images.imageWithPlaceholder
import sellatec.core.common.presentation.theme.TextTertiary
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.feature.news.impl.presentation.models.NewsItemData

/**
 * The caller's modifier comes before the clip, so the size, the outer padding and the click
 * handling passed in sit outside the rounded shape.
 */
@Composable
fun NewsItem(
    newsItemData: NewsItemData,
    modifier: Modifier,
) {
    val colors = MaterialTheme.colors
    // The 24dp clip rounds the top corners of the image and the bottom corners of the body
    // background together.
    Column(
        modifier = modifier.clip(RoundedCornerShape(24.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the URL is empty the image is skipped and the card starts at the text body. Such a
        // card is shorter than the shimmer, which always reserves the image area.
        if (newsItemData.imageUrl.isNotEmpty())
            // The height comes from the width: a card 328dp wide gets an image 200dp tall (328 /
            // 1.64).
            imageWithPlaceholder(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.64f),
                url = newsItemData.imageUrl,
                placeholderSize = 72f,
                // Placeholder tone follows the light or dark theme
                placeholderColor = Color(if (colors.isLight) 0xFFE6E6E6 else 0xFF666666),
            )

        // The card background is painted only behind the text body, not behind the image.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(colors.cardBackground, RectangleShape)
                    .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A long title is cut to one line and ends in an ellipsis.
            Text(
                text = newsItemData.title,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =
                    TextStyle(
                        color = colors.textPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp,
                    ),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Setting both minLines and maxLines to 2 fixes the description at two 22sp lines.
            // Short descriptions still take that height and longer ones are ellipsized, so every
            // body has the same height.
            Text(
                text = newsItemData.description,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style =
                    TextStyle(
                        color = colors.textSecondary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp,
                    ),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // No overflow is set here, so a date longer than one line is clipped rather than
            // ellipsized.
            Text(
                text = newsItemData.date,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
                style =
                    TextStyle(
                        color = TextTertiary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp,
                    ),
            )
        }
    }
}

/**
 * The brush is painted once as the rounded background of the whole card, and nothing inside draws
 * a background of its own. The gradient therefore shows through the image area and the text area
 * alike.
 */
@Composable
fun NewsItemShimmer(
    modifier: Modifier,
    gradient: Brush,
) {
    Column(
        modifier = modifier.background(gradient, RoundedCornerShape(24.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty spacer with the image's aspect ratio reserves the image height.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.64f),
        )
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Empty texts reserve the same line heights as a loaded item
            Text(
                text = "",
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
                style =
                    TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp,
                    ),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // minLines 2 reserves the two-line description height even though the text is empty.
            Text(
                text = "",
                modifier = Modifier.fillMaxWidth(),
                maxLines = 2,
                minLines = 2,
                style =
                    TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp,
                    ),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "",
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
                style =
                    TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp,
                    ),
            )
        }
    }
}
