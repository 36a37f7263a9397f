/*
 * Draws one of two pieces of appeal-screen UI from a single function object whose branch is fixed
 * by variant at construction. The constructor values first and second, and the receiver passed to
 * invoke, are untyped and cast inside the chosen branch. Variants 0 to 2 need Colors, a State of
 * AppealUiState and a RowScope, while any other variant needs a CoroutineScope, a SheetState and a
 * ColumnScope. Passing values that do not match the variant throws ClassCastException when the
 * content composes.
 */
package sellatec.feature.help.impl.presentation.states

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.CoroutineScope

import sellatec.core.common.presentation.theme.buttonContentColor
import sellatec.feature.help.impl.presentation.AppealViewModel
import sellatec.feature.help.impl.presentation.CardsBottomSheet

import ru.telnotro.lukoilmobileapp.R

/**
 * Composable content shared by the appeal screens. Variants 0 and 2 draw the send button
 * content with Material components, variant 1 with Material 3 components, and any other
 * variant draws the cards bottom sheet.
 */
public class AppealActionLambda(
  private val viewModel: AppealViewModel,
  private val first: Any?,
  private val second: Any?,
  private val variant: Int,
) : @Composable (Any?) -> Unit {
  @Composable
  public override operator fun invoke(p1: Any?) {
    // The variant never changes for an instance, so every recomposition runs the same branch and
    // sees the same casts.
    when (variant) {
      0 -> {
        val colors: Colors = first as Colors
        // The type argument of this cast is erased at runtime, so a State holding some other type
        // passes here and fails only when value is read as AppealUiState below.
        val uiState: State<AppealViewModel.AppealUiState> = second as State<AppealViewModel.AppealUiState>
        val buttonScope = p1 as RowScope
        // Reading uiState.value during composition ties this content to the state, so toggling
        // isLoading recomposes and swaps the 36 dp spinner in place of the label.
        if (uiState.value.isLoading) {
          CircularProgressIndicator(modifier = Modifier.size(36.dp),
              color = Color.c,
              strokeWidth = 4.dp
          )
        }
        else {
          val string = stringResource(id = R.string.send)
          // Full width with 16 dp horizontal and 8 dp vertical padding lets the centred text span
          // the whole button row instead of shrinking to its own width.
          val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
          val fontSize = 16.sp
          val fontWeight = FontWeight.e
          val letterSpacing = 0.15.em
          // While isSendActive holds false, the label takes buttonContentColor derived from the
          // Colors passed in as first; otherwise it uses Color.c.
          val color = if (viewModel.isSendActive.value) Color.c else colors.buttonContentColor()
          val textAlign = TextAlign.Center
          val lineHeight = 20.sp
          Text(text = string,
              modifier = modifier,
              color = color,
              fontSize = fontSize,
              fontWeight = fontWeight,
              letterSpacing = letterSpacing,
              textAlign = textAlign,
              lineHeight = lineHeight,
          )
        }
      }
      1 -> {
        val colors: Colors = first as Colors
        val uiState: State<AppealViewModel.AppealUiState> = second as State<AppealViewModel.AppealUiState>
        val buttonScope = p1 as RowScope
        if (uiState.value.isLoading) {
          // Fully qualified because the Material CircularProgressIndicator and Text are imported
          // by simple name; this branch keeps the same sizes and text style as variants 0 and 2.
          androidx.compose.material3.CircularProgressIndicator(
              modifier = Modifier.size(36.dp),
              color = Color.c,
              strokeWidth = 4.dp
          )
        }
        else {
          val string = stringResource(id = R.string.send)
          val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
          val fontSize = 16.sp
          val fontWeight = FontWeight.e
          val letterSpacing = 0.15.em
          val color = if (viewModel.isSendActive.value) Color.c
              else colors.buttonContentColor()
          val textAlign = TextAlign.Center
          val lineHeight = 20.sp
          androidx.compose.material3.Text(text = string,
              modifier = modifier,
              color = color,
              fontSize = fontSize,
              fontWeight = fontWeight,
              letterSpacing = letterSpacing,
              textAlign = textAlign,
              lineHeight = lineHeight,
          )
        }
      }
      2 -> {
        val colors: Colors = first as Colors
        val uiState: State<AppealViewModel.AppealUiState> = second as State<AppealViewModel.AppealUiState>
        val buttonScope = p1 as RowScope
        if (uiState.value.isLoading) {
          CircularProgressIndicator(modifier = Modifier.size(36.dp),
              color = Color.c,
              strokeWidth = 4.dp
          )
        }
        else {
          val string = stringResource(id = R.string.send)
          val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
          val fontSize = 16.sp
          val fontWeight = FontWeight.e
          val letterSpacing = 0.15.em
          val color = if (viewModel.isSendActive.value) Color.c
              else colors.buttonContentColor()
          val textAlign = TextAlign.Center
          val lineHeight = 20.sp
          Text(text = string,
              modifier = modifier,
              color = color,
              fontSize = fontSize,
              fontWeight = fontWeight,
              letterSpacing = letterSpacing,
              textAlign = textAlign,
              lineHeight = lineHeight,
          )
        }
      }
      else -> {
        // In the sheet branch, first and second are read as the coroutine scope and sheet state
        // that the close callback is built from.
        val coroutineScope: CoroutineScope = first as CoroutineScope
        val sheetState: SheetState = second as SheetState
        val sheetScope = p1 as ColumnScope
        // Keyed on the scope, sheet state and view model, so one onClose instance survives
        // recomposition and is rebuilt only when one of those keys changes, rather than handing
        // CardsBottomSheet a new lambda on every pass.
        val onClose: () -> Unit = remember(coroutineScope, sheetState, viewModel) {
          AppealSheetToggle(coroutineScope, sheetState, viewModel, 0)
        }
        CardsBottomSheet(onClose = onClose, viewModel = viewModel)
      }
    }
  }
}
