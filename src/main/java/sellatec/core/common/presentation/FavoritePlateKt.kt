/*
 * Draws a circular favourite toggle image in a centred box. isFavorite picks the on or off
 * drawable, and a tap calls clickAction. The component keeps no state of its own, so the caller
 * must update isFavorite for the icon to change.
 */
@file:JvmName("FavoritePlateKt")

package sellatec.core.common.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import ru.telnotro.lukoilmobileapp.R

@Composable
fun FavoritePlate(modifier: Modifier, isFavorite: Boolean, clickAction: () -> Unit) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The image fills the box and is clipped to a circle before clickable is applied, so the
        // click ripple is drawn within the circle.
        Image(
            imageVector = ImageVector.vectorResource(
                id = if (isFavorite) R.drawable.ic_favorite_plate_on else R.drawable.ic_favorite_plate_off
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(fraction = 1f)
                .clip(CircleShape)
                .clickable(onClick = { clickAction() })
        )
    }
}
