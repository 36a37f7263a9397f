/*
 * Draws one map search result: a favorite badge beside a one-line title, the address below it,
 * then a wrapping set of chips and a thin divider. SearchItem lays these out from a
 * SearchItemUiData and passes each chip to SearchChip. SearchChip picks the colors, the outline
 * and the icon from the chip's kind. Both functions run inside MaterialTheme.colors, so isLight
 * and the imported theme colors come from the current palette. The id and distance fields are not
 * read here.
 */
package sellatec.feature.map.presentation.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.images.imageFromUrl
import sellatec.core.common.presentation.theme.iconInactive
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import ru.telnotro.lukoilmobileapp.R

/**
 * Renders a pill holding an 18dp icon and the title; LukCafe chips always get a near-black
 * background with white content, while the other kinds follow the palette.
 */
@Composable
fun SearchChip(chip: SearchItemUiData.Chip) = MaterialTheme.colors.run {
    val isLukCafe = chip is SearchItemUiData.Chip.LukCafe
    // LukCafe is tested first, so it stays dark even in a light palette.
    val backgroundColor = when {
        isLukCafe -> Color(0xFF121212)
        isLight -> Color(0xFFFFFFFF)
        else -> Color(0xFF3F3F3F)
    }
    val contentColor = when {
        isLukCafe -> Color.White
        else -> textPrimary
    }
    val isCustomChip = chip is SearchItemUiData.Chip.Custom
    // The when names every Chip subtype, so a new subtype added to the sealed class will not
    // compile here until it gets a branch.
    val chipTitle = when (chip) {
        is SearchItemUiData.Chip.LukCafe -> chip.title
        is SearchItemUiData.Chip.Default -> chip.title
        is SearchItemUiData.Chip.Custom -> chip.title
    }
    // Only LukCafe chips get an outline, and only in the dark theme
    val borderWidth = if (isLukCafe) when {
        // This reads the device setting rather than the palette's isLight, so the outline follows
        // the system theme.
        isSystemInDarkTheme() -> 2.dp
        else -> 0.dp
    } else 0.dp

    // The border modifier is added only for a width above zero, so chips without an outline carry
    // no border at all; RoundedCornerShape(50) rounds the ends fully.
    Row(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(50))
            .then(
                if (borderWidth > 0.dp) Modifier.border(borderWidth, Color(0xFF3F3F3F), RoundedCornerShape(50))
                else Modifier
            )
            .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when {
            // Custom chips draw the location drawable, tinted with contentColor.
            isCustomChip -> Icon(
                painter = painterResource(R.drawable.ic_location),
                contentDescription = null,
                modifier = Modifier.height(18.dp),
                tint = contentColor
            )

            // Default and LukCafe icons load from their URL and are recolored with SrcIn, which
            // keeps the image's shape but paints it in contentColor.
            chip is SearchItemUiData.Chip.Default -> imageFromUrl(
                Modifier.height(18.dp),
                chip.iconUrl,
                BlendModeColorFilter(contentColor, BlendMode.SrcIn)
            )

            // The cast is needed because isLukCafe is a plain Boolean and does not smart-cast chip
            // the way the direct is-check above does.
            isLukCafe -> imageFromUrl(
                Modifier.height(18.dp),
                (chip as SearchItemUiData.Chip.LukCafe).iconUrl,
                BlendModeColorFilter(contentColor, BlendMode.SrcIn)
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = chipTitle,
            style = TextStyle(
                color = contentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 16.sp
            )
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchItem(modifier: Modifier, uiData: SearchItemUiData) = MaterialTheme.colors.run {
    // The caller's modifier is applied first, so its padding or click handling wraps the whole
    // full-width column.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Circular badge behind the favorite icon; in a dark palette it turns light gray
            // rather than dark.
            Box(
                modifier = Modifier
                    .background(
                        color = when {
                            isLight -> Color.White
                            else -> Color(0xFFF3F3F3)
                        },
                        shape = CircleShape
                    )
                    .padding(start = 6.dp, top = 7.dp, end = 6.dp, bottom = 5.dp),
                contentAlignment = Alignment.Center
            ) {
                // A favorite shows ic_favorites_3 in its own colors; otherwise ic_favorites_2 is
                // shown, tinted with iconInactive.
                if (uiData.favorite) {
                    Image(
                        modifier = Modifier.size(20.dp),
                        imageVector = ImageVector.vectorResource(R.drawable.ic_favorites_3),
                        contentDescription = null
                    )
                } else {
                    Image(
                        modifier = Modifier.size(20.dp),
                        imageVector = ImageVector.vectorResource(R.drawable.ic_favorites_2),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(iconInactive)
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // weight with fill = false lets a short title take only its own width. A long title is
            // capped at the space left after the badge and spacer, and it ends in an ellipsis.
            Text(
                modifier = Modifier.weight(1f, fill = false),
                text = uiData.title,
                style = TextStyle(textPrimary, 20.sp, FontWeight.ExtraBold, textAlign = TextAlign.Start, lineHeight = 24.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The address can wrap onto a second line before it is cut with an ellipsis.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = uiData.address,
            style = TextStyle(textSecondary, 16.sp, FontWeight.SemiBold, lineHeight = 22.sp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Chips wrap onto a new line when the row is full, with 8dp between them across and down;
        // this layout needs the ExperimentalLayoutApi opt-in.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null chip list leaves the FlowRow empty, but the spacers around it still add their
            // height.
            uiData.items?.forEach { chip ->
                SearchChip(chip)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // A 1dp full-width Spacer with a background draws the divider, in a lighter gray for a
        // light palette.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = Color(if (isLight) 0xFFDDDDDD else 0xFF3F3F3F)
                )
        )
    }
}
