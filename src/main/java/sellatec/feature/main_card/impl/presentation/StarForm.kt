/*
 * Describes one star by id, offset and a float Animatable holding its animated value.
 */
package sellatec.feature.main_card.impl.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset

data class StarForm(val id: Int, val offset: Offset, val animatable: Animatable<Float, AnimationVector1D>)
