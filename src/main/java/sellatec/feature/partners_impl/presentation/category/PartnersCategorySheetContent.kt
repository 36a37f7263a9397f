/*
 * Renders subcategories as a scrolling list of rows, each with a remote icon and a name. Tapping a
 * row passes that item's name and id to the supplied callback. Theme colours and the Android
 * context are read once per composition and shared by every row.
 */
package sellatec.feature.partners_impl.presentation.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.primaryText
import sellatec.feature.partners_impl.presentation.common.CategoryItemData

/**
 * The callback receives the item's name as the title and its id as the category id, in that order,
 * matching CategoryClickHandler's signature.
 */
@Composable
internal fun PartnersCategorySheetContent(
    items: List<CategoryItemData>,
    clickCategoryItem: (title: String, categoryId: String) -> Unit
) {
    // The context is captured here because Coil's ImageRequest.Builder needs it and each row
    // builds its own request from it.
    val context = LocalContext.current
    val colors = MaterialTheme.colors
    LazyColumn(
        modifier = Modifier.background(colors.background)
    ) {

        // Items get no explicit key, so rows are identified by their position in the list.
        items(
            items = items,
            itemContent = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNonIndication {
                            // Rows use a click modifier with no indication, so a tap gives no
                            // ripple feedback.
                            clickCategoryItem(it.name, it.id)
                        }
                        .padding(horizontal = 19.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Each icon is a fixed 24 dp box loaded asynchronously from iconUrl; until it
                    // loads, or if the load fails, nothing is drawn in that space.
                    AsyncImage(
                        modifier = Modifier
                            .size(24.dp),
                        model = ImageRequest.Builder(context)
                            .data(it.iconUrl)
                            .build(),
                        contentDescription = null,
                        alignment = Alignment.Center
                    )
                    // A 19 dp gap matches the row's horizontal padding, placing the text the same
                    // distance from the icon as the icon is from the edge.
                    Spacer(
                        modifier = Modifier.width(19.dp)
                    )
                    // Weight 1f gives the text all width left after the icon and gap, so long
                    // names wrap inside the row instead of pushing past it.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = it.name,
                        style = TextStyle(
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                            color = colors.primaryText
                        )
                    )
                }
            }
        )

    }
}
