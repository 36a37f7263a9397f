/*
 * Builds the composed modifier for one of two effects, chosen by an integer kind. Kind 0 wraps a
 * click callback in a throttled clickable that shows no indication. Every other kind draws two
 * layered radial gradients behind the content, animated by an infinite transition. The captured
 * value is cast according to kind, so kind 0 needs a () -> Unit and other kinds need a
 * List<Color>. invoke remembers state, so it must run inside a composition such as a composed
 * block.
 */
package sellatec.core.common.presentation.modifier

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Composed modifier factory: kind 0 adds a click handler without indication,
 * any other kind draws an animated gradient behind the content when enabled.
 */
internal class ComposedModifierLambda(
    private val kind: Int,
    private val captured: Any,
    private val enabled: Boolean,
) {

    /**
     * A captured value that is not a function for kind 0, or not a List for other kinds, fails at
     * the cast inside invoke, not when the instance is built.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(
        modifier: Modifier,
    ): Modifier {
        return when (kind) {

            0 -> {
                val onClick = captured as () -> Unit

                // The cutter is remembered so its last-click time survives recomposition; a new
                // cutter on each recomposition would let rapid repeated clicks through.
                val events = remember { MultipleEventsCutterImpl() }
                val interactionSource = remember { MutableInteractionSource() }
                // Keyed on onClick so a new caller callback replaces the stale one. Each click
                // goes through the cutter, which drops clicks within 300 ms of the previous one; a
                // dropped click still restarts that window.
                val onClickHandler: () -> Unit =
                    remember(events, onClick) {
                        { events.handleEvent { onClick.invoke() } }
                    }
                modifier.then(
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = enabled,
                        onClick = onClickHandler
                    )
                )
            }

            else -> {
                val gradientColors = captured as List<Color>

                // When disabled, the modifier is returned unchanged and no transition or animation
                // is started.
                if (!enabled) return modifier

                val infiniteTransition = rememberInfiniteTransition(label = "")

                // The radius grows linearly from 0 to 3000 px over 4 s and then jumps back to 0
                // (Restart), so the corner gradient keeps expanding outward from the top-left.
                val offset = infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 3000f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(4000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    ),
                    label = ""
                )

                // The centred layer's alpha runs from 0.5 to 0.9 over 4 s and then back again
                // (Reverse).
                val alpha = infiniteTransition.animateFloat(
                    initialValue = 0.5f,
                    targetValue = 0.9f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(4000, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse,
                    ), label = ""
                )
                // Keyed on the State objects rather than their values. The lambda reads .value
                // only inside onDrawBehind, so each animation frame redraws without rebuilding the
                // cache.
                val drawModCosm: CacheDrawScope.() -> DrawResult = remember(offset, gradientColors, alpha) {
                    {
                        onDrawBehind {
                            // The radius is clamped to at least 1 px because the animated value
                            // starts at 0.
                            val radialGradientBrush = Brush.radialGradient(
                                colors = gradientColors,
                                center = Offset.Zero,
                                radius = offset.value.coerceAtLeast(1f)
                            )

                            // Uses the reversed colour order, centred on the node and sized by its
                            // larger side; for example, a 200×100 box gets a 200 px radius centred
                            // at (100, 50).
                            val centeredRadialGradientBrush = Brush.radialGradient(
                                colors = gradientColors.reversed(),
                                center = Offset(size.center.x, size.center.y),
                                radius = size.maxDimension.coerceAtLeast(1f)
                            )
                            // The corner layer is drawn first at full opacity and the centred
                            // layer over it with the animated alpha, so the centred layer only
                            // partly covers it.
                            drawRect(
                                brush = radialGradientBrush
                            )
                            drawRect(
                                brush = centeredRadialGradientBrush,
                                alpha = alpha.value
                            )
                        }
                    }
                }
                modifier.drawWithCache(drawModCosm)
            }
        }
    }
}
