/*
 * Draws one archived coupon as a row: a left column with a circular delete button, a heading, the
 * coupon title and an expiry badge, and on the right a circular image loaded with Coil. Tapping
 * the delete icon plays haptic feedback and then calls onDelete. The image request's listener
 * writes the caller-supplied isImageLoading state, and this function reads the same state while
 * composing to decide whether to draw a dark overlay on the image. Because the state is passed in,
 * its owner decides how widely the flag is shared, and each write recomposes whatever reads it.
 */
package sellatec.feature.coupons_impl.presentation

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.data_store.api.db.entities.CouponEntity
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun ArchiveCouponItemContent(
    coupon: CouponEntity,

    view: View,
    onDelete: () -> Unit,

    context: Context,
    isImageLoading: MutableState<Boolean>
) {
    // The row splits its width 0.45 to 0.55 between the text column and the image box, so a 360dp
    // row gives about 162dp and 198dp; clipToBounds stops the 146dp image from drawing past the
    // row.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clipToBounds()
    ) {
        // The weighted Spacer below takes any free height between the title and the badge, pushing
        // the expiry badge toward the bottom of this column.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .weight(0.45f)
                .fillMaxHeight()
                .padding(start = 16.dp, bottom = 16.dp)
        ) {
            // Clip comes before background, so the white RectangleShape background is cut to the
            // 32dp circle behind the trash icon.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color.White, shape = RectangleShape)
            ) {
                // The icon fills the white circle and is clipped again so its click area and
                // drawing stay round.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_trash_can),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableNonIndication {
                            // Feedback is played before onDelete, so it still fires even if the
                            // callback removes this row.
                            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                            onDelete()
                        }
                        .fillMaxSize()
                        .clip(CircleShape)
                )
            }

            Text(
                text = stringResource(R.string.coupon),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 8.dp)
            )
            // The title is held to one ellipsized line, and the 4dp end padding keeps it off the
            // image side.
            Text(
                text = coupon.title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 2.dp, end = 4.dp)
            )
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )

            // The graphicsLayer with shape and clip rounds everything drawn after it, so the
            // translucent RectangleShape background ends up with 4dp rounded corners; padding
            // comes after the background, so the tint surrounds the text.
            Text(
                text = stringResource(R.string.valid_to, coupon.expirationDate),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                modifier = Modifier
                    .graphicsLayer {
                        shape = RoundedCornerShape(4.dp)
                        clip = true
                    }
                    .background(Color.White.copy(alpha = 0.2f), shape = RectangleShape)
                    .padding(horizontal = 10.dp, vertical = 6.dp)
            )
        }

        // Top 16dp padding matches the delete button's top padding, so the image and the icon
        // start level.
        Box(contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .weight(0.55f)
                .padding(start = 4.dp, top = 16.dp, bottom = 16.dp)
        ) {
            // Each request's listener writes the shared loading flag: true on start, false on
            // success, error or cancel.
            val request = ImageRequest.Builder(context)
                .data(coupon.imageUrl)
                .crossfade(true)
                .listener(object : ImageRequest.Listener {
                    // Setting the flag here makes the overlay appear on the next recomposition.
                    override fun onStart(request: ImageRequest) {
                        isImageLoading.value = true
                        super.onStart(request)
                    }

                    override fun onSuccess(
                        request: ImageRequest,
                        result: SuccessResult,
                    ) {
                        // Success clears the flag, removing the overlay.
                        isImageLoading.value = false
                        super.onSuccess(request, result)
                    }

                    override fun onError(
                        request: ImageRequest,
                        result: ErrorResult,
                    ) {
                        // Errors also clear the flag, so a failed load shows no overlay.
                        isImageLoading.value = false
                        super.onError(request, result)
                    }

                    // Cancellation clears the flag too, so every end to a request the listener
                    // reports leaves it false.
                    override fun onCancel(request: ImageRequest) {
                        isImageLoading.value = false
                        super.onCancel(request)
                    }
                })
                .build()

            // Crop scales the image to fill the 146dp square and trims the overflow before the
            // circle clip.
            AsyncImage(
                model = request,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(146.dp)
                    .clip(CircleShape)
            )

            // Dims the image while it is loading
            if (isImageLoading.value) {
                // Same alignment, size and clip as the image, so the 30% black layer covers
                // exactly the image circle.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .size(146.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.3f), shape = RectangleShape)
                )
            }
        }
    }
}
