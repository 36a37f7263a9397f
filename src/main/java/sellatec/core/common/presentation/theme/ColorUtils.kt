/*
 * Maps a nullable integer status code to a color for each visual role of a status element: text,
 * icon, border, background, overlay, accent and tint. Every function groups the codes the same
 * way. Code 1, null and any unlisted code share the default look, 2, 3 and 5 share a highlight
 * look, and 4 and 6 share an alternate look. The composable variants take their defaults from the
 * current MaterialTheme colors, so they follow the active palette. statusColor uses fixed values
 * only and can be called outside composition.
 */
package sellatec.core.common.presentation.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only codes 2, 3 and 5 change the result here; every other code, including null, gets
 * statusNeutral.
 */
fun statusColor(status: Int?): Color {
    return when (status) {
        1 -> statusNeutral
        2, 3, 5 -> statusHighlight
        4, 6 -> statusNeutral
        else -> statusNeutral
    }
}

@Composable
fun statusBackgroundColor(status: Int?): Color {
    val c = MaterialTheme.colors
    return when (status) {
        1 -> c.statusBackground
        // Highlighted statuses get a 30% alpha white wash instead of a named color, the same value
        // statusOverlayColor uses.
        2, 3, 5 -> Color.White.copy(alpha = 0.3f)
        4, 6 -> statusBackgroundAlt
        else -> c.statusBackground
    }
}

@Composable
fun statusTextColor(status: Int?): Color {
    val c = MaterialTheme.colors
    return when (status) {
        1 -> c.statusText
        2, 3, 5 -> statusTextHighlight
        4, 6 -> statusTextAlt
        else -> c.statusText
    }
}

@Composable
fun statusIconColor(status: Int?): Color {
    val c = MaterialTheme.colors
    return when (status) {
        1 -> c.statusIcon
        2, 3, 5 -> statusIconHighlight
        4, 6 -> statusIconAlt
        else -> c.statusIcon
    }
}

@Composable
fun statusBorderColor(status: Int?): Color {
    val c = MaterialTheme.colors
    return when (status) {
        1 -> c.statusBorder
        2, 3, 5 -> statusBorderHighlight
        4, 6 -> statusBorderAlt
        else -> c.statusBorder
    }
}

@Composable
fun statusOverlayColor(status: Int?): Color {
    val c = MaterialTheme.colors
    return when (status) {
        1 -> c.statusBackground
        2, 3, 5 -> Color.White.copy(alpha = 0.3f)
        // For 4 and 6 the overlay is fully transparent, so nothing is drawn over the content.
        4, 6 -> Color.Transparent
        else -> c.statusBackground
    }
}

@Composable
fun statusAccentColor(status: Int?): Color {
    val c = MaterialTheme.colors
    return when (status) {
        1 -> c.statusIcon
        2, 3, 5 -> statusIconHighlight
        4, 6 -> Color.White
        else -> c.statusIcon
    }
}

@Composable
fun statusTintColor(status: Int?): Color {
    val c = MaterialTheme.colors
    return when (status) {
        1 -> c.statusTint
        2, 3, 5 -> statusIconHighlight
        4, 6 -> Color.White
        else -> c.statusTint
    }
}
