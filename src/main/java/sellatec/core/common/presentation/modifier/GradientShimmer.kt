package sellatec.core.common.presentation.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

/** An animated radial gradient of [colors] drawn behind the content while [enabled]. */
fun Modifier.gradientShimmer(colors: List<Color>, enabled: Boolean) =
    composed { ComposedModifierLambda(1, colors, enabled).invoke(this) }

fun Modifier.nonIndicationClickable(onClick: () -> Unit) = clickableNonIndication(onClick = onClick)
