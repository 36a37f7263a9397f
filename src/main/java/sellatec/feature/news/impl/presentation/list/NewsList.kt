/*
 * Shows the news items in a lazy vertical list. Each card is given the full width with 16dp side
 * margins and reports a tap by passing its item to onItemClick. There are 16dp gaps between cards,
 * with 16dp of content padding at the top and 8dp at the bottom.
 */
package sellatec.feature.news.impl.presentation.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.feature.news.impl.presentation.models.NewsItemData

@Composable
internal fun NewsList(
    news: List<NewsItemData>,
    modifier: Modifier,
    onItemClick: (NewsItemData) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding =
            PaddingValues(
                start = 0.dp,
                end = 0.dp,
                top = 16.dp,
                bottom = 8.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // No key is given, so each item is identified by its position in news.
        items(news) { item ->
            NewsItem(
                newsItemData = item,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .clickable {
                            // The padding is applied before clickable, so the tap area covers the
                            // card but not its 16dp side margins.
                            onItemClick(item)
                        },
            )
        }
    }
}
