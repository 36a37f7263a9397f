/*
 * Draws the promo snippet row as a horizontal lazy list inside a top-start box, with 16dp side
 * padding and 8dp gaps. The row's items are built by PromoSnippetRowContent. That builder is
 * remembered on the widths, gradient and content lambda. It gets the State object itself, so it
 * reads the current status whenever it runs.
 */
package sellatec.feature_promo_impl.presentation.redesign.snippet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.unit.dp
import sellatec.core.common.api.models.SnippetStatus

@Composable
fun PromoSnippetContent(
	modifier: Modifier,
	containerWidth: Float,
	itemWidth: Float,
	gradient: LinearGradient,
	content: Function2<Any?, Any?, Any?>,
	uiState: State<UiData>
) {
	// Only the Loaded status gives true; Loading and every other status turn off user scrolling.
	val isDataLoaded = when (uiState.value.status) {
		is SnippetStatus.Loaded -> true
		else -> false
	}
	Box(
		modifier = modifier,
		contentAlignment = Alignment.TopStart
	) {
		// uiState is not a remember key, but a new value still reaches the lambda because it reads
		// uiState.value when it is run.
		LazyRow(
			modifier = Modifier
				.fillMaxSize(),
			contentPadding = PaddingValues(horizontal = 16.dp),
			horizontalArrangement = Arrangement.spacedBy(8.dp),
			userScrollEnabled = isDataLoaded, content = remember(containerWidth, itemWidth, gradient, content) { PromoSnippetRowContent(containerWidth, itemWidth, uiState, gradient, content) }
		)
	}
}
