/*
 * Renders one of two pieces of the rating screen, chosen by kind, and casts target differently in
 * each branch; the scope parameter is never read. Kind 0 needs an Android View and draws one chip
 * per rating case, each with its own shake controller and a remembered RatingCaseToggle as its
 * click handler. Every other kind needs a State holding RatingViewModel.UiState and draws either a
 * progress spinner or the send label. Chip borders come from collecting viewModel.ratingCases, so
 * a toggle that writes a new list recomposes the chips with updated borders.
 */
package sellatec.feature.rating.impl.presentation

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.shake.rememberShakeController
import sellatec.core.common.presentation.shake.shake
import sellatec.core.common.presentation.theme.SelectedChipBorder
import sellatec.core.common.presentation.theme.disabledText
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryBackground

/**
 * Kind 0: the flow row of selectable rating cases; any other kind: the send button content.
 */
class RatingFlowLambda(
    private val viewModel: RatingViewModel,
    private val colors: Colors,
    private val target: Any,
    private val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        // If target does not match the kind, the cast below fails with ClassCastException.
        when (kind) {
            0 -> {
                val view = target as View
                // Loops over indices rather than items, so each chip rereads its case from the
                // collected list by position.
                viewModel.ratingCases.collectAsState().value.indices.forEach { i ->
                    val shakeController = rememberShakeController()
                    // Only selected chips get a visible border: SelectedChipBorder in a light
                    // theme, or a fixed colour otherwise. Unselected chips draw the border in the
                    // background colour, so every chip keeps the same 2.dp outline size.
                    Box(
                        modifier = Modifier
                            .shake(shakeController)
                            .background(color = colors.secondaryBackground, shape = RoundedCornerShape(16.dp))
                            .border(
                                width = 2.dp,
                                color = if (viewModel.ratingCases.collectAsState().value[i].selected) if (colors.isLight) SelectedChipBorder else Color(0xFFF3F3F3) else colors.secondaryBackground,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .clickableNonIndication(
                                onClick = remember(viewModel, i, shakeController, view) {
                                    // Keyed on viewModel, i, shakeController and view, so the same
                                    // toggle instance survives recompositions and is rebuilt only
                                    // when one of these changes.
                                    RatingCaseToggle(viewModel, i, shakeController, view)
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = viewModel.ratingCases.collectAsState().value[i].title,
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            color = colors.primaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                    }
                }
            }
            else -> {
                val state = target as State<*>
                // The held value must be a UiState, or this cast throws.
                val value = state.value as RatingViewModel.UiState
                // While loading, the spinner fully replaces the label.
                if (value.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(36.dp),
                        color = Color.White,
                        strokeWidth = 4.dp
                    )
                } else {
                    // The label turns white when any case is selected or the rating is above 3,
                    // and uses disabledText otherwise; for example, rating 4 with no cases gives
                    // white, while rating 3 with no cases gives disabledText.
                    Text(
                        text = stringResource(id = sellatec.feature.rating.impl.R.string.send_rating),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color =
                            if (viewModel.hasSelectedCases.collectAsState().value || viewModel.rating.intValue > 3) Color.White
                            else colors.disabledText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    }
}
