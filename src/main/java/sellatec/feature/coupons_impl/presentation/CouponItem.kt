/*
 * Draws one coupon as a fixed 328×178 dp card with the notched CouponShape outline, takes its
 * background from the coupon's hex color, and builds its tap handler as a CouponItemClickAction
 * from the view, the QR-code callback and the data. The card body is delegated to
 * CouponItemComposable, which receives the favorite callback, the host View, a composition-bound
 * coroutine scope and a remembered scale Animatable. The two suspend helpers below animate such an
 * Animatable and must run in a coroutine. A new animateTo on the same Animatable cancels one still
 * running.
 */
package sellatec.feature.coupons_impl.presentation

import android.graphics.Color.parseColor
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.height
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
import sellatec.core.common.presentation.theme.couponDefaultColor

@Composable
fun CouponItem(
    couponItemUiData: CouponItemUiData,
    onClickFavoriteButton: (String) -> Unit,
    onClickQrCodeButton: (String, String) -> Unit,
) {
    val color = couponItemUiData.couponColor

    val context = LocalContext.current
    // Bound to this composition: it is cancelled when CouponItem leaves composition, and so is any
    // coroutine launched on it.
    val coroutineScope = rememberCoroutineScope()
    val view = LocalView.current
    val colors = MaterialTheme.colors
    // Kept across recompositions, so an animation running on it isn't reset; it starts at 1,
    // meaning no scaling.
    val scale = remember { Animatable(1f) }

    // Fixed size, so CouponShape always receives 328×178 dp, converted to pixels.
    val cardModifier = Modifier
        .height(178.dp)
        .width(328.dp)
        .clickableNonIndication(
            onClick = remember(couponItemUiData, onClickQrCodeButton, view) {
                // Rebuilt only when the data object, the callback or the view changes.
                // CouponItemUiData is a plain class, so a new instance with the same fields still
                // counts as a change.
                CouponItemClickAction(view, onClickQrCodeButton, couponItemUiData, 0)
            }
        )

    val density = LocalDensity.current
    // CouponShape works in pixels: at density 2.0 this gives 88 px here and 32 px on the next
    // line.
    val cutoutRadius = with(density) { 44.dp.toPx() }
    val cutoutHeight = with(density) { 16.dp.toPx() }
    val customShape = CouponShape(cornerRadius = cutoutRadius, cutoutHeight = cutoutHeight)

    Card(
        modifier = cardModifier,
        shape = customShape,
        backgroundColor = if (colors.isLight == false && (color == "#000000" || color == "#001000")) {
            couponDefaultColor
        } else Color(
            parseColor(color)
        ),
        elevation = 0.dp,
    ) {
        CouponItemComposable(
            couponItemUiData = couponItemUiData,
            view = view,
            onClickFavoriteButton = onClickFavoriteButton,
            coroutineScope = coroutineScope,
            scale = scale,
            context = context
        )
    }
}

/**
 * Each of the two passes restarts from the value held at the call, so starting at 1 it runs 1→1.2
 * over 600 ms, jumps back to 1, and runs 1→1.2 again. The caller stays suspended for about 1.4 s
 * in all.
 */
internal suspend fun animateCouponPulse(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(
        targetValue = 1.2f,
        animationSpec = repeatable(
            iterations = 2,
            animation = tween(durationMillis = 600),
            repeatMode = RepeatMode.Restart
        )
    )
    // Restart leaves the first animateTo at its target, so this step runs from 1.2 back to 1 after
    // a 100 ms pause, over 100 ms.
    scale.animateTo(
        targetValue = 1f,
        animationSpec = repeatable(
            iterations = 1,
            animation = tween(durationMillis = 100, delayMillis = 100),
            repeatMode = RepeatMode.Restart
        )
    )
}

/**
 * Returns scale to 1 after a 100 ms delay, over 100 ms. Called during a pulse, it cancels that
 * pulse and continues from the current value.
 */
internal suspend fun animateCouponFlash(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(
        targetValue = 1f,
        animationSpec = repeatable(
            iterations = 1,
            animation = tween(durationMillis = 100, delayMillis = 100),
            repeatMode = RepeatMode.Restart
        )
    )
}
