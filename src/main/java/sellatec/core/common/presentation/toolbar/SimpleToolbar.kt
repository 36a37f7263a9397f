/*
 * Builds app bars that all draw through ToolbarRow, a full-width colored row. The row holds a
 * navigation slot, a single-line title that takes the leftover width, and an optional trailing
 * slot. SimpleToolbar fills the navigation slot with an icon button. ToolbarWithAction,
 * ToolbarWithImage and ToolbarTitleOnly each call SimpleToolbar and differ only in what they pass
 * as trailing content. All click handling is left to the caller's lambdas.
 */
package sellatec.core.common.presentation.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.toolbarTitleColor
import ru.telnotro.lukoilmobileapp.R

/**
 * The navigation icon is always tinted with the theme's onPrimary, whatever background color is
 * passed. A null content leaves only the navigation button and the title.
 */
@Composable
fun SimpleToolbar(
    title: String,
    color: Color = MaterialTheme.colors.primary,
    @DrawableRes navIcon: Int = R.drawable.ic_close,
    onNavigationIconClick: () -> Unit,
    content: (@Composable RowScope.() -> Unit)?
) {
    val colors = MaterialTheme.colors
    ToolbarRow(
        title = title,
        color = color,
        navContent = {
            IconButton(
                onClick = onNavigationIconClick
            ) {
                Icon(
                    painter = painterResource(
                        id = navIcon
                    ),
                    tint = colors.onPrimary,
                    contentDescription = null
                )
            }
        },
        content = content
    )
}

/**
 * The background is always the theme primary, and the action button always shows the settings
 * drawable; the caller supplies only its tint and click handler.
 */
@Composable
fun ToolbarWithAction(
    title: String,
    @DrawableRes navIcon: Int = R.drawable.ic_close,
    onNavigationIconClick: () -> Unit,
    actionColor: Color,
    onActionIconClick: () -> Unit
) {
    SimpleToolbar(
        title = title,
        color = MaterialTheme.colors.primary,
        navIcon = navIcon,
        onNavigationIconClick = onNavigationIconClick,
        content = {
            IconButton(
                onClick = onActionIconClick
            ) {
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_settings_black
                    ),
                    tint = actionColor,
                    contentDescription = null
                )
            }
        }
    )
}

/**
 * The trailing slot is a 36 dp circular, surface-colored clickable box that shows imageUrl as
 * plain text. onNavigationIconClick defaults to doing nothing.
 */
@Composable
fun ToolbarWithImage(
    title: String,
    @DrawableRes navIcon: Int = R.drawable.ic_close,
    color: Color = MaterialTheme.colors.primary,
    imageUrl: String = "",
    onNavigationIconClick: () -> Unit = {},
    onImageClick: () -> Unit
) {
    // Modifier order below matters: clip comes first, so the background fill, the click ripple and
    // the child text are all cut to the circle before size and clickable apply.
    val colors = MaterialTheme.colors
    // The navigation slot reacts to onNavigationIconClick; the trailing content uses onImageClick.
    SimpleToolbar(
        title = title,
        color = color,
        navIcon = navIcon,
        onNavigationIconClick = onNavigationIconClick,
        content = {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(36.dp)
                    .background(colors.surface)
                    .clickable(
                        onClick = onImageClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The Box's contentAlignment centers the text; text wider than 36 dp is clipped by
                // the circle, not wrapped.
                Text(
                    text = imageUrl,
                    color = colors.onSurface
                )
            }
        }
    )
}

/**
 * Passes null content, so ToolbarRow places nothing between the title and the closing spacer.
 */
@Composable
fun ToolbarTitleOnly(
    title: String,
    color: Color = MaterialTheme.colors.primary,
    @DrawableRes navIcon: Int = R.drawable.ic_close,
    onNavigationIconClick: () -> Unit,
) {
    SimpleToolbar(
        title = title,
        color = color,
        navIcon = navIcon,
        onNavigationIconClick = onNavigationIconClick,
        content = null
    )
}

/**
 * Shared layout for every toolbar variant. The title color comes from the theme's
 * toolbarTitleColor, not from the color argument, which only paints the background.
 */
@Composable
fun ToolbarRow(
    title: String,
    color: Color,
    navContent: @Composable RowScope.() -> Unit,
    content: (@Composable RowScope.() -> Unit)?
) {
    // clipToBounds keeps children that overflow the row from drawing outside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color, RectangleShape)
            .clipToBounds(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This spacer and the one at the end give 16 dp insets on both edges.
        Spacer(Modifier.width(16.dp))
        navContent()
        // The Row measures the unweighted children first, so weight(1f, true) gives the title
        // whatever width remains. For example, a 360 dp row with 32 dp of spacers and two 48 dp
        // buttons leaves 232 dp, minus 32 dp of padding for the text. A long title is then cut to
        // one ellipsized line instead of pushing the trailing content off screen.
        Text(
            modifier = Modifier
                .weight(1f, true)
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            text = title,
            color = MaterialTheme.colors.toolbarTitleColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The content is invoked with this RowScope so it can use Row modifiers such as weight or
        // align; null is simply skipped.
        content?.invoke(this)
        Spacer(Modifier.width(16.dp))
    }
}
