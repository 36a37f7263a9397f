/*
 * Draws one promo code as a full-width card, 164 dp high, using the same notched CouponShape. Its
 * corner boxes are 8 dp, so the corners are 4 dp round. The background always comes from
 * parseColor, without the dark-theme fallback that CouponItem has. The card body is a function
 * that NavEntryControllerLambda.forPromo builds from the context, the data, the view, the
 * clipboard, both callbacks, a composition-bound coroutine scope and a remembered scale
 * Animatable. That function is invoked at once inside the Card content.
 */
package sellatec.feature.coupons_impl.presentation

import android.graphics.Color.parseColor
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import sellatec.feature.card_details.impl.presentation.NavEntryControllerLambda

@Composable
fun PromoCodeItem(
    data: PromoCodeItemUiData,
    onClickFavoriteButton: (PromoCodeItemUiData) -> Unit,
    onClickMoreButton: (PromoCodeItemUiData) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The platform clipboard behind Compose's Clipboard, passed to forPromo unchanged.
    val clipBoard = LocalClipboard.current.nativeClipboard
    val view = LocalView.current
    // Survives recomposition, so a running scale animation keeps its state.
    val scale = remember { Animatable(1f) }


    val cardModifier = Modifier
        .fillMaxWidth()
        .height(164.dp)

    val density = LocalDensity.current
    // At density 3.0 this gives 24 px corner boxes and 48 px notches.
    val cutoutRadius = with(density) { 8.dp.toPx() }
    val cutoutHeight = with(density) { 16.dp.toPx() }
    val customShape = CouponShape(cornerRadius = cutoutRadius, cutoutHeight = cutoutHeight)

    // couponColor must be a string parseColor accepts, such as "#RRGGBB"; otherwise the call
    // throws IllegalArgumentException during composition.
    Card(
        modifier = cardModifier,
        shape = customShape,
        backgroundColor = Color(parseColor(data.couponColor)),
        elevation = 0.dp,
    ) {
        // forPromo returns a function, and the trailing () calls it here so its content lands in
        // the Card. The casts require forPromo to pass a PromoCodeItemUiData to these callbacks;
        // any other value throws ClassCastException.
        NavEntryControllerLambda.forPromo(
            context, data, view, { onClickMoreButton(it as PromoCodeItemUiData) }, clipBoard, { onClickFavoriteButton(it as PromoCodeItemUiData) }, coroutineScope, scale
        )()
    }
}

/**
 * Same timing as animateCouponPulse: two 600 ms rises to 1.2, each restarting from the starting
 * value, then back to 1.
 */
private suspend fun animatePromoCodePulse(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(
        targetValue = 1.2f,
        animationSpec = repeatable(
            iterations = 2,
            animation = tween(durationMillis = 600),
            repeatMode = RepeatMode.Restart
        )
    )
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
 * Same as animateCouponFlash: back to 1 after a 100 ms delay, over 100 ms.
 */
private suspend fun animatePromoCodeFlash(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(
        targetValue = 1f,
        animationSpec = repeatable(
            iterations = 1,
            animation = tween(durationMillis = 100, delayMillis = 100),
            repeatMode = RepeatMode.Restart
        )
    )
}
