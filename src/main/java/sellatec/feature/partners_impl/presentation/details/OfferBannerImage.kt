/*
 * Draws an offer banner inside a BoxWithConstraints, stacking a fixed-size placeholder logo under
 * the remotely loaded banner image.
 */
package sellatec.feature.partners_impl.presentation.details

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun BoxWithConstraintsScope.OfferBannerImage(
    context: Context,
    offerDetailsUIData: OfferDetailsUIData
) {
    // The height keeps a fixed ratio to the available width: a box 360 dp wide gives a banner of
    // about 228 dp.
    val height = maxWidth * 0.634f
    // This is emitted first, so the box draws it underneath and the banner covers it once loaded.
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_image_placeholder_logo),
        contentDescription = null,
        modifier = Modifier.size(72.dp)
    )
    // Coil loads bannerUrl with the caller's context; Crop fills the computed box and trims the
    // overflow, and the 4 dp clip rounds the corners.
    AsyncImage(
        model = ImageRequest.Builder(
            context = context
        ).data(offerDetailsUIData.bannerUrl).build(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(4.dp)),
        contentScale = ContentScale.Crop
    )
}
