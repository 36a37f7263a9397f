/*
 * Draws one favorited coupon as a fixed-width notched card; tapping it gives a long-press haptic
 * and passes the coupon's code and title to onClickQrCodeButton. Its body, CouponItemComposable,
 * gets the view, a coroutine scope and a remembered scale Animatable for its own animations and
 * favorite clicks.
 */
package sellatec.feature.favorites_impl.presentation

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.defaultCardBackground
import sellatec.feature.coupons_impl.presentation.CouponItemComposable
import sellatec.feature.coupons_impl.presentation.CouponItemUiData
import sellatec.feature.coupons_impl.presentation.CouponShape

@Composable
internal fun FavCouponItem(
    data: CouponItemUiData,
    onClickFavoriteButton: (String) -> Unit,
    onClickQrCodeButton: (String, String) -> Unit
) {

    val couponColor = data.couponColor
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    val colors = MaterialTheme.colors
    // Remembered so the scale value survives recomposition; it starts at 1, the unscaled size.
    val pulseAnimation = remember { Animatable(1f) }


    // Width is fixed at 178 dp while height fills the parent; the shape's dp sizes are converted
    // to pixels with the current density.
    Card(
        modifier = Modifier
            .width(178.dp)
            .fillMaxHeight()
            .clickableNonIndication(
                onClick = {
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    onClickQrCodeButton.invoke(data.couponCode, data.title)
                }
            ),
        shape = CouponShape(
            cornerRadius = with(LocalDensity.current) { 44.dp.toPx() },
            cutoutHeight = with(LocalDensity.current) { 16.dp.toPx() }
        ),
        backgroundColor = if (colors.isLight || (couponColor != "#000000" && couponColor != "#001000")) {
            // In light theme any coupon color is used; parseColor throws IllegalArgumentException
            // if the string is not a recognised color.
            Color(android.graphics.Color.parseColor(couponColor))
        } else {
            // Only in dark theme, and only when the color string is exactly "#000000" or
            // "#001000", does the card fall back to the default card background.
            defaultCardBackground
        },
        elevation = 0.dp,
        content = {
            CouponItemComposable(
                couponItemUiData = data,
                view = view,
                onClickFavoriteButton = onClickFavoriteButton,
                coroutineScope = scope,
                scale = pulseAnimation,
                context = context
            )
        }
    )
}

private suspend fun pulseCoupon(pulseAnimation: Animatable<Float, AnimationVector1D>) {
    // Animates from the current value to 1.2 over 600 ms, twice; Restart jumps back to that start
    // before the second run, so a resting card pulses two times.
    pulseAnimation.animateTo(
        1.2f,
        repeatable(
            2,
            tween(600),
            RepeatMode.Restart
        )
    )
    // Returns to 1 over 100 ms after a 100 ms delay, since the first animation ends at 1.2.
    pulseAnimation.animateTo(
        1f,
        repeatable(
            1,
            tween(100, 100),
            RepeatMode.Restart
        )
    )
}

private suspend fun flashCoupon(pulseAnimation: Animatable<Float, AnimationVector1D>) {
    // Animates to 1 over 100 ms after a 100 ms delay; from a resting value of 1 nothing visibly
    // changes.
    pulseAnimation.animateTo(
        1f,
        repeatable(
            1,
            tween(100, 100),
            RepeatMode.Restart
        )
    )
}
