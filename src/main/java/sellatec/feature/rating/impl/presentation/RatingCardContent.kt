/*
 * Renders the station rating prompt as a card. The AnimatedVisibilityScope overload draws a
 * rounded Card whose background follows the light or dark theme, then calls the ColumnScope
 * overload from inside the card. That overload lays out a centered bold heading with a close icon
 * in the top-end corner, then a LazyColumn filled by ratingItems. The list uses the shared list
 * state, and ratingItems gets the view model, view and two mutable states.
 */
package sellatec.feature.rating.impl.presentation

import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.textColor
import ru.telnotro.lukoilmobileapp.R

/**
 * The six strings (stage, azsId, orderId, source, ratingId, title) are used only as arguments to
 * viewModel.close. visibleState and flagState are handed unchanged to ratingItems, so whatever
 * ratingItems writes to them is seen by the caller that owns them.
 */
internal class RatingCardContent(
    private val listState: LazyListState,
    private val viewModel: RatingInViewModel,
    private val view: View,
    private val colors: Colors,
    private val stage: String,
    private val azsId: String,
    private val orderId: String,
    private val source: String,
    private val ratingId: String,
    private val title: String,
    private val visibleState: MutableState<Boolean?>,
    private val flagState: MutableState<Boolean>
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 0.dp, bottom = 20.dp),
            ) {
                // The 36 dp top padding pushes the centered heading below the close icon, which
                // sits 12 dp from the top edge.
                Text(
                    modifier = Modifier.align(Alignment.Center).padding(top = 36.dp),
                    text = stringResource(id = R.string.rating_azs),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp,
                    letterSpacing = 0.15.sp,
                    color = colors.textColor,
                    textAlign = TextAlign.Center
                )
                // The close icon forwards all six identifiers in the same order to
                // viewModel.close, so that call's parameter order must stay in step with this one.
                Image(
                    modifier = Modifier.align(Alignment.TopEnd).padding(top = 12.dp, end = 12.dp)
                        .clickableNonIndication(
                            enabled = false,
                            onClickWithHaptic = { viewModel.close(stage, azsId, orderId, source, ratingId, title) }
                        ),
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = ""
                )
            }
            // The horizontal content padding of 24 dp goes inside the scrolling area, so items are
            // inset while the list itself spans the full width.
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 4.dp),
                state = listState,
                contentPadding = PaddingValues(horizontal = 24.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                ratingItems(viewModel, view, visibleState, flagState)
            }
            // Leaves a 24 dp gap between the last list item and the card's bottom edge.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        Card(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 20.dp, end = 16.dp)
                // empty click handler: the card takes clicks without an indication
                .clickableNonIndication(
                    enabled = false,
                    onClickWithHaptic = {}
                ),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color(if (colors.isLight) 0xFFF0F0F0 else 0xFF3F3F3F)),
            elevation = CardDefaults.cardElevation()
        ) {
            // Inside Card the receiver is a ColumnScope, so this call resolves to the ColumnScope
            // overload and does not recurse into itself.
            invoke(this)
        }
    }
}
