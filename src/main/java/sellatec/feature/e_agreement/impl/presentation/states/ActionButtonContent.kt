/*
 * Two RowScope composables draw the inside of a button. While the given UI state reports
 * isLoading, they show a 36 dp white progress spinner. Otherwise they show a centered, extra-bold
 * white label from string resources. Both take State holders and read .value during composition,
 * so they recompose whenever the loading flag or progressScale changes. ActionButtonContent
 * applies progressScale to both the spinner and the label, while RefuseButtonContent applies it to
 * the spinner alone.
 */
package sellatec.feature.e_agreement.impl.presentation.states

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import sellatec.feature.e_agreement.impl.presentation.EDataViewModel

import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun RowScope.ActionButtonContent(
    uiState: State<EDataViewModel.SessionUiState>,
    progressScale: State<Float>,
) {
    // isLoading is the only condition tested, so any state with isLoading false shows the label.
    when {
        uiState.value.isLoading -> {
            val scale = progressScale.value
            // scale is a draw-time transform, so the spinner keeps its 36 dp layout slot. With a
            // scale of 0.5 it is drawn at 18 dp, centered in that slot, and the row does not
            // reflow as the value changes.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(size = 36.dp)
                    .scale(scaleX = scale, scaleY = scale),
                color = Color.White,
                strokeWidth = 4.dp,
            )
        }

        else -> {
            val scale = progressScale.value
            // Scale comes before padding in the modifier chain, so the padded text box is scaled
            // as a whole around its center while its measured width still fills the row.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .scale(scaleX = scale, scaleY = scale)
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                text = stringResource(id = R.string.confirm),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }
    }
}

@Composable
internal fun RowScope.RefuseButtonContent(
    uiState: State<EDataViewModel.RefuseUiState>,
    progressScale: State<Float>,
) {
    when {
        uiState.value.isLoading -> {
            val scale = progressScale.value
            CircularProgressIndicator(
                modifier = Modifier
                    .size(size = 36.dp)
                    .scale(scaleX = scale, scaleY = scale),
                color = Color.White,
                strokeWidth = 4.dp,
            )
        }

        else -> {
            // Unlike the confirm label, this text has no scale modifier, so progressScale has no
            // effect on it once loading ends.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                text = stringResource(id = R.string.settings_titles_delete_account_title),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }
    }
}
