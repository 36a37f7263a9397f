/*
 * Shows the points that will expire, driven by the view model's UiState. Idle shows a spinner only
 * while isLoading is set, and both error statuses share ServiceErrorContent. Success shows either
 * the empty view or a LazyColumn. The list starts with the item from forecastCardItem, then adds
 * one item per month from burningPointGroups, each holding that month's BurningPointsCard rows.
 * BurningPointsHeader reads the same State and casts it back to UiState.
 */
package sellatec.feature.cards.impl.presentation.forecast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ru.telnotro.lukoilmobileapp.R
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.feature.cards.api.domain.models.BurningPoints

/** Route `burning_points`: the points that will expire, grouped by month. */
@Composable
fun BurningPointsScreen(navigationBack: () -> Unit, viewModel: BurningPointsViewModel = hiltViewModel()) {
    // Because uiState.value is read below during composition, the screen recomposes each time the
    // view model replaces the state.
    val colors = MaterialTheme.colors
    val uiState = viewModel.uiState
    Column(Modifier.fillMaxSize().background(backgroundColor(colors), RectangleShape)) {
        ToolbarWithImage(stringResource(R.string.expiration_points), onNavigationIconClick = navigationBack, onImageClick = {})
        when (uiState.value.status) {
            BurningPointsViewModel.UiState.Status.Idle -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                // When isLoading is false, Idle leaves an empty centred Box with no spinner.
                if (uiState.value.isLoading) CircularProgressIndicator(color = colors.primary)
            }
            BurningPointsViewModel.UiState.Status.NetworkError,
            BurningPointsViewModel.UiState.Status.ServiceError -> ServiceErrorContent()
            // The empty check reads uiState.burningPoints, but the rows come from
            // viewModel.burningPointGroups, so the two must agree. Empty points with non-empty
            // groups would still show EmptyBurningPoints.
            BurningPointsViewModel.UiState.Status.Success ->
                if (uiState.value.burningPoints.isEmpty()) EmptyBurningPoints()
                else LazyColumn(Modifier.fillMaxSize()) {
                    // The header is the first lazy item, so it scrolls away with the list instead
                    // of staying fixed.
                    item(content = forecastCardItem(colors, uiState))
                    // Each month becomes a single lazy item that holds all its cards, so a month
                    // is composed as one unit. Months appear in the collection's own iteration
                    // order.
                    viewModel.burningPointGroups.value.forEach { (month, list) ->
                        item {
                            Column(Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp)) {
                                Text(month, color = primaryTextColor(colors), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                                // Only the final card of a month gets true. In a three-card month,
                                // indexes 0 and 1 draw a divider and index 2 does not. A one-card
                                // month has index 0 equal to lastIndex 0, so it draws none.
                                list.forEachIndexed { index, item -> BurningPointsCard(item, index == list.lastIndex) }
                            }
                        }
                    }
                }
        }
    }
}

/** The card above the list: how many points burn soon, the timer image and the reminder line. */
@Composable
internal fun BurningPointsHeader(colors: Colors, state: State<*>) {
    // The state must hold a BurningPointsViewModel.UiState, because any other value makes this
    // cast throw ClassCastException.
    val uiState = state.value as BurningPointsViewModel.UiState
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 0.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            // As the only weighted child, this column takes all the width left after the 48 dp
            // image, so 0.8 acts like 1. Long text wraps instead of pushing the image out.
            Column(Modifier.weight(0.8f, true)) {
                Text(uiState.burningSoon, color = primaryTextColor(colors), fontSize = 20.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.burning_points_message), color = primaryTextColor(colors), fontSize = 16.sp, lineHeight = 22.sp)
            }
            Image(painterResource(R.drawable.ic_points_timer), null, Modifier.size(48.dp))
        }
        Divider(Modifier.padding(16.dp), color = dividerColor(colors))
        Text(stringResource(R.string.burning_points_time_message), Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp), color = secondaryTextColor(colors), fontSize = 16.sp, lineHeight = 22.sp)
    }
}

/** One card's points that burn on a date; the last card of a month has no divider under it. */
@Composable
fun BurningPointsCard(item: BurningPoints, isLast: Boolean) {
    val colors = MaterialTheme.colors
    // The 8 dp top padding spaces consecutive cards within a month.
    Card(Modifier.fillMaxWidth().padding(top = 8.dp), RoundedCornerShape(16.dp), backgroundColor = colors.cardBackground, elevation = 0.dp) {
        Column {
            Row(Modifier.fillMaxWidth().padding(16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_burning_points_card), null, Modifier.size(40.dp))
                // The weight gives this column the width left between the 40 dp image and the
                // points text, which keeps the points at the right edge.
                Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(item.shortCardNumber, color = primaryTextColor(colors), fontSize = 16.sp)
                    Text(item.date, color = secondaryTextColor(colors), fontSize = 14.sp)
                }
                Text(item.points, color = primaryTextColor(colors), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
            // The divider is drawn inside the card, under the row.
            if (!isLast) Divider(color = dividerColor(colors))
        }
    }
}
