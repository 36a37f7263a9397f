/*
 * Builds an animated diagonal shimmer brush for loading placeholders. An infinite transition
 * drives an offset that repositions a linear gradient on every frame, so composables painted with
 * the returned brush recompose as it moves. Two aliases return the same brush.
 */
package sellatec.core.common.presentation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
public fun shimmerBrush(): Brush {
  val colors = MaterialTheme.colors
  // Base shimmer color depends on whether the light or the dark palette is active
  val baseColor = Color(if (colors.isLight) 0xFFE6E6E6 else 0xFF292929)
  val screenWidth = LocalDensity.current.run {
    LocalConfiguration.current.screenWidthDp.dp.toPx()
  }
  // Opaque at both ends and fading to 20% alpha in the middle, so a lighter band appears to sweep
  // over the base color.
  var shimmerColors = listOf(
    baseColor,
    baseColor.copy(0.6f),
    baseColor.copy(0.2f),
    baseColor.copy(0.6f),
    baseColor
  )
  var transition = rememberInfiniteTransition()
  // The offset runs from -width/2 to width in 1.5s and then restarts; on a 400px screen it goes
  // from -200 to 400, with the band's end 100px past its start on both axes.
  var translateAnimation = transition.animateFloat(
    -(screenWidth / 2f),
    screenWidth,
    animationSpec = infiniteRepeatable(
      animation = tween(durationMillis = 1500, easing = LinearEasing),
      repeatMode = RepeatMode.Restart,
    )
  )
  return Brush.linearGradient(
    colors = shimmerColors,
    start = Offset(translateAnimation.value, translateAnimation.value),
    end = Offset(
      translateAnimation.value + screenWidth / 4f,
      translateAnimation.value + screenWidth / 4f,
    )
  )
}

@Composable fun shimmerEffectBrush() = shimmerBrush()
@Composable fun ShimmerEffectBrush() = shimmerBrush()
