/*
 * Renders a titled promo section whose body depends on the view model's snippet status. While
 * loading, it shows a shimmer row sized to the screen width. Once loaded, it shows a horizontal
 * list of fixed-size promo cards. For any other status it shows nothing. Card taps report the item
 * id and title to the caller, and each card's favorite toggle goes to the view model.
 */
package sellatec.feature_promo_impl.presentation.snippet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.api.models.SnippetStatus
import sellatec.feature_promo_impl.presentation.redesign.snippet.PromoSnippetSection
import kotlin.math.ceil

@Composable
internal fun PromoSnippetGrid() {
    val itemWidth = 167f
    val configuration = LocalConfiguration.current
    // Rounds up so the placeholders reach across the screen: a 411 dp screen gives 411 / 167 ≈
    // 2.46, so 3 placeholders.
    val itemsCount: Int = ceil(configuration.screenWidthDp / itemWidth).toInt()
    BoxWithConstraints(Modifier.fillMaxWidth(1f)) {
        ShimmerRowContent(
            width = itemWidth,
            height = 126f,
            count = itemsCount
        )
    }
}

@Composable
fun PromoSnippet(
    modifier: Modifier,
    title: String,
    onItemClick: (String, String) -> Unit,
    onShowAllButtonClick: () -> Unit,
    viewModel: PromoSnippetViewModel = hiltViewModel()
) {
    // remember keeps the same uiState holder across recompositions, so every read below goes
    // through that one object.
    val state = remember { viewModel.uiState }

    LaunchedEffect(Unit) { }

    // Any status other than Loading and Loaded draws nothing, not even the section title.
    when (state.value.status) {
        SnippetStatus.Loading -> {
            // The header gets a null onClick here; the show-all callback is only passed in the
            // Loaded branch.
            PromoSnippetSection(
                modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
                title = title,
                onClick = null,
                content = {
                    PromoSnippetGrid()
                }
            )
        }
        SnippetStatus.Loaded -> {
            PromoSnippetSection(
                modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
                title = title,
                onClick = onShowAllButtonClick,
                content = {
                    val list = state.value.promo
                    val itemWidth = 167.dp
                    val itemHeight = 126.dp
                    LazyRow(modifier = modifier) {
                        items(list) { item ->
                            PromoSnippetItem(
                                snippetItemData = item,
                                modifier = Modifier
                                    .width(itemWidth)
                                    .height(itemHeight)
                                    .clickable {
                                        // A null title reaches the caller as an empty string,
                                        // while the id is passed unchanged.
                                        onItemClick(item.id, item.title.orEmpty())
                                    }
                            ) {
                                // The trailing lambda receives the card whose favorite is toggled,
                                // and only its id is sent to the view model.
                                viewModel.switchFavoriteStatus(it.id)
                            }
                        }
                    }
                }
            )
        }
        else -> {}
    }
}
