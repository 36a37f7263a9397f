/*
 * Draws one coupon card in the favorites list with the same two-pane layout as the coupons list
 * item: a left column with the favorite icon, a fixed label, the title and a validity badge, and a
 * right pane with the round coupon image and a QR mark. Every shown value is read from the
 * CouponItemUiData passed in. A tap on the favorite icon gives haptic feedback, launches a scale
 * pulse on the caller's Animatable in the caller's scope, and passes the whole coupon object to
 * onOpenCouponDetail. The icon still shows the on or off plate according to isFavorite.
 */
package sellatec.feature.favorites_impl.presentation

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
import sellatec.feature.coupons_impl.presentation.CouponItemUiData
import ru.telnotro.lukoilmobileapp.R

/**
 * Keeps no state itself: haptics go through the caller's View, and the animation runs on the
 * caller's Animatable and scope. Items sharing one Animatable therefore scale in step.
 */
@Composable
fun FavoriteCouponItem(
    couponData: CouponItemUiData,
    view: View,
    onOpenCouponDetail: (CouponItemUiData) -> Unit,
    scope: CoroutineScope,
    scale: Animatable<Float, AnimationVector1D>,
    context: Context,
) {
    // Anything a child draws beyond the row's bounds is clipped away.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clipToBounds(),
        verticalAlignment = Alignment.Top
    ) {
        // With no fixed-width siblings, the weights divide the full width 45 to 55; a 400 dp row
        // gives 180 dp here and 220 dp to the image pane, before padding.
        Column(
            modifier = Modifier
                .weight(0.45f)
                .fillMaxHeight()
                .padding(start = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // White 32 dp circular backdrop. Its clip also bounds the icon when the pulse enlarges
            // it past 32 dp.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // Which plate is drawn depends only on couponData.isFavorite as passed in.
                Image(
                    imageVector = ImageVector.vectorResource(
                        if (couponData.isFavorite) R.drawable.ic_favorite_plate_on else R.drawable.ic_favorite_plate_off
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableNonIndication {
                            // Vibration happens synchronously, before the coroutine starts.
                            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                            // The pulse runs in the caller's scope, so cancelling that scope stops
                            // it mid-way.
                            scope.launch {
                                // Up to 1.2 over 150 ms, then back to 1 over 150 ms. Each
                                // animateTo cancels any animation already running on this
                                // Animatable, so rapid taps restart the pulse from the current
                                // scale.
                                scale.animateTo(
                                    targetValue = 1.2f,
                                    animationSpec = tween(durationMillis = 150)
                                )
                                // Returns the icon to its resting size; skipping this would leave
                                // it at 1.2.
                                scale.animateTo(
                                    targetValue = 1f,
                                    animationSpec = tween(durationMillis = 150)
                                )
                            }
                            // Called at once after the launch, so the detail callback runs while
                            // the pulse is still playing. It receives the whole CouponItemUiData,
                            // not just the coupon code.
                            onOpenCouponDetail(couponData)
                        }
                        .scale(scale = scale.value)
                        .fillMaxSize()
                        .clip(CircleShape)
                )
            }
            // Static label text from resources.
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
            // Limited to one ellipsized line so a long title cannot push the labels below it
            // down.
            Text(
                text = couponData.title,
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
            // The weighted spacer soaks up leftover height, anchoring the validity badge to the
            // column's bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The valid_to resource is formatted with expirationDate exactly as stored. The 8 dp
            // rounded clipping layer precedes the translucent background, which rounds the badge's
            // corners, and the padding is applied inside the fill.
            Text(
                text = stringResource(id = R.string.valid_to, couponData.expirationDate),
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
        // Minimum content height here is 178 dp: 16 dp top padding, the 146 dp image and 16 dp
        // bottom padding.
        Box(
            modifier = Modifier
                .weight(0.55f)
                .padding(start = 4.dp, top = 16.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A new ImageRequest is built on each recomposition, and crossfade fades the image in
            // once it loads.
            val model = ImageRequest.Builder(context)
                .data(couponData.imageUrl)
                .crossfade(true)
                .build()

            // The image is cropped to fill the full 146 dp circle.
            AsyncImage(
                model = model,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(146.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // A 24 dp QR mark in the bottom-end corner, inset 12 dp from the end edge.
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
