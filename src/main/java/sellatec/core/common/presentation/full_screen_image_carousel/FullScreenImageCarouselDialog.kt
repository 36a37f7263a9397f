/*
 * Shows a list of image URLs in a full-screen black dialog with a swipeable pager, a "page of
 * total" title, a close button and a page indicator. The pager state is shared by the title, the
 * indicator and a page-change observer that reports each selected page to the caller. Closing,
 * whether by back press or the close button, goes through the caller's dismiss callback. Nothing
 * appears when the list is empty.
 */
package sellatec.core.common.presentation.full_screen_image_carousel

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons.Filled
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.BottomCenter
import androidx.compose.ui.Alignment.Companion.TopCenter
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import coil.compose.AsyncImage

import sellatec.core.common.presentation.pager.HorizontalPagerIndicator

import ru.telnotro.lukoilmobileapp.R

@SuppressLint("LocalContextConfigurationRead")
@Composable
fun FullScreenImageCarouselDialog(
    urls: List<String>,
    initialPage: Int,
    onPageSelected: (currentPage: Int) -> Unit,
    onDismissRequest: () -> Unit
) {
    val localContext = LocalContext.current

    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { urls.size }
    )

    // Built once from the starting page and shown until the effect below rewrites it. Pages are
    // shown one-based, so with initialPage 2 of 5 URLs the string gets the arguments 3 and 5.
    var currentTitles by remember { mutableStateOf(localContext.getString(R.string.full_screen_image_titles_page_to_page, pagerState.currentPage + 1, pagerState.pageCount)) }

    // Keyed on the current page, so each change of the current page restarts the effect and
    // refreshes the title.
    LaunchedEffect(pagerState.currentPage) {
        currentTitles = localContext.getString(R.string.full_screen_image_titles_page_to_page, pagerState.currentPage + 1, pagerState.pageCount)
    }

    // With an empty list no dialog is shown, though the pager state and title are still set up
    // above.
    if (urls.isNotEmpty()) {
        // snapshotFlow emits the current page on start and then on each change, so the caller also
        // hears about the initial page. Keying on the pager state keeps one collector across
        // recompositions.
        LaunchedEffect(pagerState) {
            snapshotFlow {
                pagerState.currentPage
            }.collect { page ->
                onPageSelected(page)
            }
        }

        // Tapping outside does not close the dialog. The dialog takes the full width and draws
        // behind the system bars.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            var showControls by remember { mutableStateOf(true) }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Black)
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = { showControls = !showControls }
                    )
            ) {
                HorizontalPager(
                    state = pagerState,
                    key = { page -> "$page:${urls[page]}" },
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    val imgUrl = remember(urls[page]) { urls[page] }

                    AsyncImage(
                        model = imgUrl,
                        contentDescription = stringResource(R.string.content_description_image_with_index, page + 1),
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }

                Text(
                    text = currentTitles,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp
                    ),
                    modifier = Modifier
                        .padding(16.dp)
                        .align(alignment = TopCenter)
                )

                // The close button calls the same callback as the back press, so the caller
                // decides how the dialog goes away.
                IconButton(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp),
                    onClick = onDismissRequest
                ) {
                    Icon(
                        modifier = Modifier.size(32.dp),
                        imageVector = Filled.Clear,
                        contentDescription = stringResource(R.string.content_description_icon_close_full_screen_image),
                        tint = Color.White
                    )
                }

                // Uses urls.size for its count, matching the pager's own page count.
                HorizontalPagerIndicator(
                    modifier = Modifier
                        .align(alignment = BottomCenter)
                        .padding(bottom = 24.dp),
                    pagerState = pagerState,
                    activeColor = Color.White,
                    inactiveColor = Color.White.copy(alpha = .3f),
                    pageCount = urls.size
                )
            }
        }
    }
}
