/*
 * Draws a fuel card whose level is 6 with a twinkling star layer behind its body, and passes taps
 * and navigation callbacks on to the card body. SuperMainCard keeps a size state that starts at
 * zero and hands it, with the view model, to SuperMainCardContent. Two effects wait for that size
 * to become non-zero. The first scatters the view model's stars at random points inside that size.
 * The second runs one looping alpha animation per star, with staggered starts. Only a level of 6
 * turns the star layer and both effects on.
 */
package sellatec.feature.main_card.impl.presentation

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.Canvas
import app.db.callbacks.TaggedLambda
import sellatec.core.common.presentation.shimmerBrush
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlin.random.Random
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.ColorBoxesCard
import sellatec.core.common.presentation.theme.SuperCardBackground
import sellatec.core.common.presentation.theme.ColorWhite
import ru.telnotro.lukoilmobileapp.R

/**
 * Entry point for the super card; the view model defaults to the Hilt-provided one, and the other
 * parameters are passed unchanged to SuperMainCardContent.
 */
@Composable
internal fun SuperMainCard(
    model: SuperMainCardViewModel = hiltViewModel(),
    navigateCoupons: () -> Unit,
    navigateBurningPoints: () -> Unit,
    uiState: MainCardViewModel.UiState,
    clickOnCardAction: () -> Unit,
    sendCouponsAnalytics: () -> Unit
) {
    val cardDensity = LocalDensity.current
    val currentView = LocalView.current
    // Shared size holder; Size.Zero means nothing is known yet, and both effects do nothing until
    // it changes.
    val sizeState = remember { mutableStateOf(Size.Zero) }

    // Случайно раскладываем звёзды по размеру карты
    LaunchedEffect(key1 = sizeState.value) {
        // Keyed on the full size value, so every new size reshuffles the stars.
        if (sizeState.value != Size.Zero && uiState.mainCardInfo?.mainFuelCard?.level == 6) {
            val cardSize = sizeState.value
            // Each star keeps its id and animatable and gets only a new offset, so a running
            // twinkle is not reset. Random.nextFloat is in [0,1), so on a 300×200 size a draw of
            // 0.5 and 0.25 gives (150, 50), always inside the card.
            model.stars.value = model.stars.value.map {
                StarForm(
                    it.id,
                    Offset(
                        Random.nextFloat() * cardSize.width,
                        Random.nextFloat() * cardSize.height
                    ),
                    it.animatable
                )
            }
        }
    }

    // Used as an effect key so a level change cancels the star loops and starts them again.
    val cardLevel = uiState.mainCardInfo?.mainFuelCard?.level

    // Мерцание звёзд, пока показана карта этого уровня
    LaunchedEffect(cardLevel, sizeState.value != Size.Zero) {
        // This effect restarts when cardLevel changes or when the size first becomes non-zero.
        // Later size changes between non-zero values do not restart it.
        if (sizeState.value != Size.Zero && uiState.mainCardInfo?.mainFuelCard?.level == 6) {
            // supervisorScope waits for every star coroutine, and a failure in one star does not
            // cancel the others; cancelling the effect cancels them all.
            supervisorScope {
                // Reads starsFlow once at launch; stars added later get no loop until the effect
                // restarts.
                model.starsFlow.value.forEachIndexed { index, it ->
                    launch {
                        // Staggers the first twinkle by 300 ms per index, so star 3 starts after
                        // 900 ms.
                        delay(index * 300L)
                        while (true) {
                            if (!isActive) break
                            if (uiState.mainCardInfo?.mainFuelCard?.level != 6) break
                            // Exact float compares pick the next target. animateTo ends on its
                            // target, so a star at 0 goes 0→1→0→1. A star that starts exactly at
                            // 0.1 goes 0.1→0.7→0 and then joins that cycle.
                            if (it.animatable.value == 0f) {
                                it.animatable.animateTo(
                                    targetValue = 1f,
                                    animationSpec = tween(
                                        durationMillis = 3000,
                                        delayMillis = 0,
                                        easing = LinearEasing
                                    )
                                )
                            } else if (it.animatable.value == 0.1f) {
                                it.animatable.animateTo(
                                    targetValue = 0.7f,
                                    animationSpec = tween(
                                        durationMillis = 3500,
                                        delayMillis = 0,
                                        easing = FastOutSlowInEasing
                                    )
                                )
                            } else {
                                it.animatable.animateTo(
                                    targetValue = 0f,
                                    animationSpec = tween(
                                        durationMillis = 2500,
                                        delayMillis = 0,
                                        easing = FastOutSlowInEasing
                                    )
                                )
                            }
                            // Multiplication and % bind left to right, so the pause is (index·100
                            // mod 2000) + 3000 ms. Index 5 waits 3500 ms and index 20 waits 3000
                            // ms, so pauses repeat every 20 stars, within 3000–4900 ms.
                            delay((index * 100L % 2000) + 3000L)
                        }
                    }
                }
            }
        }
    }

    // Keeps the screen density but fixes fontScale at 1, so sp text in the card ignores the system
    // font-size setting.
    CompositionLocalProvider(
        LocalDensity provides Density(cardDensity.density, 1f)
    ) {
        // Receives the same sizeState instance the effects are keyed on, so a write to it below
        // restarts them here.
        SuperMainCardContent(
            clickOnCardAction = clickOnCardAction,
            uiState = uiState,
            navigateCoupons = navigateCoupons,
            currentView = currentView,
            sendCouponsAnalytics = sendCouponsAnalytics,
            navigateBurningPoints = navigateBurningPoints,
            model = model,
            sizeState = sizeState
        )
    }
}

/** The super card: the star canvas under the card body; a tap on the card gives a haptic and [clickOnCardAction]. */
@Composable
internal fun SuperMainCardContent(
    clickOnCardAction: () -> Unit,
    uiState: MainCardViewModel.UiState,
    navigateCoupons: () -> Unit,
    currentView: View,
    sendCouponsAnalytics: () -> Unit,
    navigateBurningPoints: () -> Unit,
    model: SuperMainCardViewModel,
    sizeState: MutableState<Size>,
) {
    // Padding comes before background and click, so the 16/16/32 dp margin is neither painted nor
    // tappable.
    Box(
        Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp).fillMaxWidth()
            .background(SuperCardBackground, RoundedCornerShape(24.dp))
            .clickableNonIndication {
                // The haptic fires before the callback, so it still plays if the action navigates
                // away.
                currentView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                clickOnCardAction()
            }
    ) {
        // Same level-6 test as the effects, so the canvas exists only while the stars are
        // animated.
        if (uiState.mainCardInfo?.mainFuelCard?.level == 6) {
            // matchParentSize takes the box's size without changing it, and the 12 dp padding
            // insets the drawing area. The draw scope is handed to the lambda built from the model
            // and sizeState.
            Canvas(Modifier.matchParentSize().padding(12.dp)) { TaggedLambda(16, model, sizeState)(this) }
        }
        // Declared after the canvas, so the body draws on top of the star layer.
        MainCardBody(uiState, navigateCoupons, navigateBurningPoints, sendCouponsAnalytics)
    }
}
