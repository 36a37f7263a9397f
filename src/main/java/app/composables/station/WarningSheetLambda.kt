/*
 * Renders one of two bodies chosen by the constructor's variant, and both send taps to the same
 * onClick. Variant 0 stacks a centered warning image, title, message and a full-width OK button.
 * Any other value draws a favorites icon followed by a spacer, and routes its click through a
 * remembered DelegatingCallbackLambda wrapper instead of calling onClick directly.
 */
package app.composables.station

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.feature.cards.impl.presentation.forecast.DelegatingCallbackLambda
import ru.telnotro.lukoilmobileapp.R

/**
 * Variant 0: content of the geolocation warning sheet with an OK button.
 * Other variants: favorites action of a toolbar row.
 */
class WarningSheetLambda(val variant: Int, private val onClick: () -> Unit) {
	// scope, composer and changed are the slot's scope and call flags; the body reads none of them.
	@Composable
	operator fun invoke(scope: Any?, composer: Composer?, changed: Int) {
		// Only 0 selects the sheet content; every other value, negative ones included, falls to
		// the icon branch.
		when (variant) {
		0 -> {
			// Colors come from the Material theme, not Material3, and are read once so both text
			// styles share them.
			val colors = MaterialTheme.colors
			// The spacers between the children set the vertical gaps: 24, 12, 48 and 16 dp.
			Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
				// The null content description makes this image decorative to accessibility
				// services; it is fixed at 164 dp square.
				Image(painter = painterResource(R.drawable.ic_attention_sign), contentDescription = null, modifier = Modifier.size(164.dp))
				Spacer(Modifier.height(24.dp))
				// Filling the full width lets TextAlign.Center center wrapped lines across the
				// column rather than within a shrunken text box.
				Text(stringResource(R.string.map_warnings_geolocation_title), modifier = Modifier.fillMaxWidth(), style = TextStyle(color = colors.primaryText, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, lineHeight = 24.sp))
				Spacer(Modifier.height(12.dp))
				Text(stringResource(R.string.map_warnings_geolocation_message), modifier = Modifier.fillMaxWidth(), style = TextStyle(color = colors.secondaryText, fontSize = 17.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center, lineHeight = 22.sp))
				Spacer(Modifier.height(48.dp))
				// Here onClick is passed to the button as is, with no wrapper.
				FillButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.common_ok), onClick = onClick)
				Spacer(Modifier.height(16.dp))
			}
		}
		else -> {
			val vector = ImageVector.vectorResource(id = R.drawable.ic_favorites)
			// Keying remember on onClick rebuilds the wrapper only when a different lambda
			// arrives; recompositions with the same onClick reuse it.
			val callback = remember(onClick) { DelegatingCallbackLambda(25, onClick) }
			// A tap on the icon goes through the remembered callback rather than straight to
			// onClick.
			Image(imageVector = vector, contentDescription = null, modifier = Modifier.clickableNonIndication { callback.invoke() })
			// This spacer sets only a width, so it adds 16 dp beside the icon and no height.
			Spacer(Modifier.width(16.dp))
		}
		}
	}
}
