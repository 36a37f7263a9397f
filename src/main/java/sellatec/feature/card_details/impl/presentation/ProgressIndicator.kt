/*
 * Draws a thin rounded progress bar whose fill animates toward the given fraction, coloured by
 * card level and theme.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.theme.progressBackgroundColor
import sellatec.core.common.utils.getCardColorEnd
import sellatec.core.common.utils.getCardColorStart

@Composable
fun ProgressIndicator(progress : Float,cardLevel : Int) {
	// Reading value recomposes on each animation frame, so a new progress slides from the previous
	// value instead of jumping.
	val animatedProgress = animateFloatAsState(targetValue = progress,
	                                           animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec).value

	// Padding comes before clip, so the 8dp rounding applies to the 6dp-high bar itself, not the
	// padded area. Light themes use the level's end colour and dark themes its start colour.
	androidx.compose.material.LinearProgressIndicator(
		progress = animatedProgress,
		modifier = Modifier
			.padding(start=16.dp,end=16.dp, top=8.dp)
			.height(6.dp)
			.fillMaxWidth(1f)
			.clip(RoundedCornerShape(8.dp)),
		color = if (MaterialTheme.colors.isLight)  getCardColorEnd(cardLevel) else getCardColorStart((cardLevel)),
		backgroundColor = progressBackgroundColor
	)

}
