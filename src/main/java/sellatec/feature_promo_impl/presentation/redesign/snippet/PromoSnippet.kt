/*
 * Shows a titled horizontal strip of promo cards driven by PromoSnippetViewModel state.
 * PromoSnippet sizes each card from the smaller screen dimension, reads the view model's
 * observable UiData, and passes a header and a content slot to PromoSnippetSection. Until the
 * status is Loaded it draws one shimmer placeholder of card size and leaves the header inert. Once
 * Loaded it lists the promo items and makes the header call onShowAllButtonClick. A positive
 * refreshInterval resets the state to its defaults and clears the repository cache, and
 * onStatusChange, when given, receives each status.
 */
package sellatec.feature_promo_impl.presentation.redesign.snippet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlin.math.min
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.presentation.shimmerBrush
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.SecondaryIcon
import sellatec.core.common.presentation.theme.textPrimary
import ru.telnotro.lukoilmobileapp.R

@Composable
fun PromoSnippet(
    modifier: Modifier,
    title: String,
    navigateCoupons: () -> Unit,
    onItemClick: (id: String, url: String) -> Unit,
    refreshInterval: Long,
    onShowAllButtonClick: () -> Unit,
    onStatusChange: ((SnippetStatus) -> Unit)?,

    viewModel: PromoSnippetViewModel = hiltViewModel()
) {
    val config = LocalConfiguration.current
    val screenWidth = config.screenWidthDp
    val screenHeight = config.screenHeightDp
    // Using the smaller dimension keeps card width the same in portrait and landscape, e.g.
    // 360x800 gives 360 * 0.585 = 210.6dp, and aspect ratio 0.93 then makes the card about 226.5dp
    // tall.
    val screenSmallestWidth = min(screenWidth,screenHeight).toFloat()
    val itemWidth = screenSmallestWidth *0.585f

    // Remembering the State object and reading it through the delegate makes this composable
    // recompose whenever the view model replaces uiState's value.
    val uiState = remember { viewModel.uiState }
    val uiData by uiState
    val brush = shimmerBrush()

    // A positive refresh key resets the snippet to loading and reloads it
    LaunchedEffect(refreshInterval) {
        // The effect reruns only when the key changes, and zero or negative keys skip the reset.
        if (refreshInterval > 0) {
            // Default UiData means Loading with an empty list, so the shimmer placeholder shows
            // until new data arrives.
            viewModel.mutableUiState.value = UiData()
            viewModel.promoRepository.clearCache()
        }
    }

    onStatusChange?.let { callback ->
        LaunchedEffect(Unit) {
            // snapshotFlow emits the current status first and then only values that differ from
            // the previous one.
            snapshotFlow { uiState.value.status }
                .collect { status -> callback(status) }
        }
    }

    PromoSnippetSection(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        title = title,
        onClick = if (uiData.status == SnippetStatus.Loaded) onShowAllButtonClick else null,
        content = {
            if (uiData.status == SnippetStatus.Loaded) {
                // The caller's modifier goes to the row or placeholder, not to the whole section.
                LazyRow(modifier = modifier) {
                    items(uiData.promo) { item ->
                        PromoSnippet(
                            modifier = Modifier
                                .width(itemWidth.dp)
                                .aspectRatio(0.93f)
                                .clickableNonIndication(onClick = { onItemClick(item.id, item.title) }),
                            snippetItemData = item
                        )
                    }
                }
            } else {
                // A single card-sized shimmer box stands in for the list in every status other
                // than Loaded.
                Box(
                    modifier = modifier
                        .width(itemWidth.dp)
                        .aspectRatio(0.93f)
                        .background(brush)
                )
            }
        }
    )

}

@Composable
fun PromoSnippetSection(
    modifier: Modifier,
    title: String,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit,

    ) = Column(
    modifier = modifier
) {
    // The row is always clickable, but the tap does nothing while onClick is null.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickableNonIndication(onClick = { onClick?.invoke() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title, style = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
        // The arrow appears only when the header has an action, which in PromoSnippet means the
        // Loaded status.
        if (onClick != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = SecondaryIcon
            )
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
    content()
}
