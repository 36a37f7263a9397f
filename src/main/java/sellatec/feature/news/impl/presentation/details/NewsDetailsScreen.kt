/*
 * Renders a news item's details as a toolbar above a scrolling list of content blocks. The
 * Hilt-supplied view model exposes the details, and each block in their text list becomes either a
 * full-width image or an HTML paragraph. Back and link navigation are both handed to the caller.
 */
package sellatec.feature.news.impl.presentation.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.HtmlUrlText
import sellatec.core.common.presentation.images.imageWithPlaceholder
import sellatec.core.common.presentation.lists.lastItemBottomArrangement
import sellatec.core.common.presentation.theme.LinkColor
import sellatec.core.common.presentation.theme.textBody
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.feature.news.api.domain.models.NewsItem

/**
 * Navigation arrives as callbacks, so the screen never navigates by itself; the model defaults to
 * the one scoped to the current ViewModelStoreOwner, and callers may pass their own.
 */
@Composable
fun NewsDetailsScreen(
    navigationBack: () -> Unit,
    navigationLink: (String) -> Unit,
    model: NewsDetailsViewModel = hiltViewModel()
) {
    val colors = MaterialTheme.colors
    // remember keeps the same details holder across recompositions, and the list below reads its
    // current value each time it composes.
    val state = remember { model.details }

    Column(Modifier.fillMaxSize()) {
        // Image clicks are ignored; only the navigation icon acts, by calling navigationBack.
        ToolbarWithImage("", onNavigationIconClick = navigationBack, onImageClick = {})

        // weight(1f) gives the list all height left under the toolbar, so it scrolls inside the
        // column instead of growing past it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(
                    horizontal = 16.dp,
                ),
            verticalArrangement = lastItemBottomArrangement,
        ) {
            // While the value is null, orEmpty yields an empty list and only the toolbar shows; a
            // value with three blocks gives three rows in their order.
            items(state.value?.text.orEmpty()) { item ->
                when (item) {
                    is NewsItem.DescriptionType.Image -> {
                        // FillWidth scales each image to the list width while keeping its aspect
                        // ratio, so its height follows the image.
                        imageWithPlaceholder(
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                            url = item.url,
                            contentScale = ContentScale.FillWidth,
                            placeholderSize = 0f
                        )
                    }
                    is NewsItem.DescriptionType.Text -> {
                        // Tapped URLs in the HTML go straight to navigationLink rather than being
                        // opened here.
                        HtmlUrlText(
                            item.text,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(vertical = 4.dp),
                            style = TextStyle(
                                color = colors.textBody,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 22.sp
                            ),
                            linkStyle = SpanStyle(
                                color = LinkColor,
                                textDecoration = TextDecoration.Underline
                            ),
                            onClickUrl = { navigationLink(it) }
                        )
                    }
                }
            }
        }
    }
}
