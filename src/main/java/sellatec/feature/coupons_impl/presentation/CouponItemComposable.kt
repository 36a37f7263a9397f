/*
 * Draws one coupon card as a two-pane row: a left column with a tappable favorite icon, a fixed
 * label, the coupon title and a validity badge, and a right pane with the coupon's round image and
 * a QR mark. All shown content comes from CouponItemUiData. The only interaction is a tap on the
 * favorite icon. That tap gives haptic feedback, launches a grow-and-shrink pulse on the caller's
 * Animatable in the caller's coroutine scope, and reports the coupon code through
 * onClickFavoriteButton. The icon changes between its on and off drawables only when the caller
 * recomposes with a new isFavorite value.
 */
package sellatec.feature.coupons_impl.presentation

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.modifier.clickableNonIndication
import ru.telnotro.lukoilmobileapp.R

/**
 * Holds no state of its own: the View for haptics, the coroutine scope, the Animatable and the
 * Context all come from the caller, so any items given the same Animatable read the same scale
 * value and pulse together.
 */
@Composable
fun CouponItemComposable(
    couponItemUiData: CouponItemUiData,
    view: View,
    onClickFavoriteButton: (String) -> Unit,
    coroutineScope: CoroutineScope,
    scale: Animatable<Float, AnimationVector1D>,
    context: Context,
) {
    // Clips anything a child draws past the row's edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clipToBounds(),
        verticalAlignment = Alignment.Top
    ) {
        // No child has a fixed width, so the 0.45 and 0.55 weights split the whole row: in a 360
        // dp row this column gets 162 dp and the right pane 198 dp, before their paddings.
        Column(
            modifier = Modifier
                .weight(0.45f)
                .fillMaxHeight()
                .padding(start = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // A 32 dp white circle behind the icon; its circle clip also crops the icon while it
            // is scaled up to 1.2.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // The on or off plate is chosen from isFavorite at composition time, so the
                // drawable changes only after the caller supplies updated data.
                Image(
                    imageVector = ImageVector.vectorResource(
                        if (couponItemUiData.isFavorite) R.drawable.ic_favorite_plate_on else R.drawable.ic_favorite_plate_off
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableNonIndication {
                            // Haptic feedback fires synchronously before the coroutine is
                            // launched, so it does not wait on the animation.
                            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                            coroutineScope.launch {
                                // The two animateTo calls run in sequence inside the coroutine,
                                // 150 ms up to 1.2 and then 150 ms back. A tap during a pulse
                                // launches a new coroutine whose animateTo cancels the running one
                                // and restarts from the current scale.
                                scale.animateTo(
                                    targetValue = 1.2f,
                                    animationSpec = tween(durationMillis = 150)
                                )
                                // Without this step the icon would stay enlarged at 1.2.
                                scale.animateTo(
                                    targetValue = 1f,
                                    animationSpec = tween(durationMillis = 150)
                                )
                            }
                            // Runs at once, not after the pulse, because launch returns
                            // immediately. The favorite switches while the 300 ms animation is still
                            // playing.
                            onClickFavoriteButton(couponItemUiData.couponCode)
                        }
                        .scale(scale = scale.value)
                        .fillMaxSize()
                        .clip(CircleShape)
                )
            }
            // Fixed label from resources, independent of the coupon data.
            Text(
                text = stringResource(R.string.coupon),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 8.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            )
            // The title is cut to one line with an ellipsis, and the 4 dp end padding keeps it
            // away from the image pane.
            Text(
                text = couponItemUiData.title,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 2.dp, end = 4.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The weighted spacer takes all spare height, pushing the validity badge to the bottom
            // of the column.
            Spacer(modifier = Modifier.weight(1f))
            // The expiration date is inserted into the valid_to string as given, with no date
            // formatting here. The rounded, clipping graphics layer comes before the background,
            // so the 20 percent white fill gets 8 dp corners while the padding stays inside it.
            Text(
                text = stringResource(id = R.string.valid_to, couponItemUiData.expirationDate),
                modifier = Modifier
                    .graphicsLayer {
                        shape = RoundedCornerShape(8.dp)
                        clip = true
                    }
                    .background(
                        color = Color.White.copy(alpha = 0.2f),
                    )
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
        // The pane's content needs 178 dp of height: the 146 dp image plus 16 dp of padding above
        // and below.
        Box(
            modifier = Modifier
                .weight(0.55f)
                .padding(start = 4.dp, top = 16.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The request is rebuilt on every recomposition. Crossfade fades the loaded image in
            // rather than swapping it in abruptly.
            val model = ImageRequest.Builder(context)
                .data(couponItemUiData.imageUrl)
                .crossfade(true)
                .build()

            // Crop scales the image to fill the whole 146 dp circle, so edges that fall outside it
            // are cut off rather than leaving empty bands.
            AsyncImage(
                model = model,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(146.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // The 24 dp QR mark is pinned to the pane's bottom-end corner, 12 dp in from the end
            // edge.
            Image(
                painterResource(R.drawable.ic_qr_logo),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(0.dp, 0.dp, 12.dp, 0.dp)
                    .size(24.dp)
            )
        }
    }
}
