/*
 * Implements a composable no-argument function whose output is fixed by the variant given at
 * construction. Every branch receives the same text and onClick. Variant 0 draws its own rounded,
 * clickable text box, and every other value hands both arguments to a separate composable.
 */
package app.compose.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.ConfirmDialog
import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.feature.card_widget.need_transactions.NeedTransactions
import sellatec.feature.mts.impl.presentation.MtsBottomSheet
import sellatec.feature.settings.impl.presentation.PersonalData

/**
 * Composable content selected by [variant]: 0 draws a clickable text button,
 * the other variants show the dialog or sheet for [text] and [onClick].
 */
class ContentLambda(private val variant: Int, private val text: String, private val onClick: () -> Unit) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Values outside 0 to 3, negatives included, fall through to NeedTransactions.
		when (variant)
		{
		0 ->
		{
			// The box is 300 dp wide and only as tall as its padded text. The integer passed to
			// RoundedCornerShape is a percentage, so the corners are 14 percent of the shorter
			// side. The click target covers the whole rounded background.
			Box(Modifier.width(300.dp)
									.wrapContentHeight()
									.background(ButtonBackground, RoundedCornerShape(14))
									.clickable {onClick()},
									contentAlignment = Alignment.Center)
			{
				// The padding lies inside the clickable box, so taps on the 24 dp side and 10 dp
				// top and bottom margins also trigger onClick.
				Text(text = text,
						modifier = Modifier.padding(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 10.dp),
						color = Color.c,
						fontSize = 16.sp,
						fontWeight = FontWeight.b,
						letterSpacing = 0.15.sp,
						textAlign = TextAlign.Center,
						lineHeight = 22.sp)
			}
		}
		// For variants 1 to 3 and the default, how text and onClick are used is decided by the
		// called composable.
		1 ->
		{
			ConfirmDialog(text, onClick)
		}
		2 ->
		{
			MtsBottomSheet(text, onClick)
		}
		3 ->
		{
			PersonalData(text, onClick)
		}
		else ->
		{
			NeedTransactions(text, onClick)
		}
	}
	}
}
