/*
 * Shows a horizontal strip of partner cards under a titled header, driven by the view model's UI
 * state. While loading it shows two placeholder boxes, and once loaded it shows the real items.
 * Any other status shows only the auth bottom sheet. Three effects connect the composable to its
 * caller: item events go to onItemClick, each updateFlow emission refreshes the view model, and
 * each status change is reported through onChangeStatus. A tap from a signed-out user opens the
 * auth bottom sheet instead of emitting an item.
 */
package sellatec.feature.partners_impl.presentation.snippet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.Flow
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.presentation.bottomsheet.AuthBottomSheet
import sellatec.core.common.presentation.bottomsheet.SellatecBottomSheet
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.IconTint
import sellatec.core.common.presentation.theme.bottomSheetBackground
import sellatec.core.common.presentation.theme.textPrimary
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun PartnersSnippet(
    modifier: Modifier,
    navigationAuth: () -> Unit,
    onItemClick: (name: String, title: String) -> Unit,
    updateFlow: Flow<Unit>,
    onShowAllButtonClick: () -> Unit,
    onChangeStatus: (SnippetStatus) -> Unit,
    viewModel: PartnersSnippetViewModel = hiltViewModel(),
) {
    val configuration = LocalConfiguration.current
    // The shorter screen side sets the card size, so cards keep the same width in landscape; on a
    // 360×640 dp screen, itemWidth is 360 × 0.35 = 126 dp.
    val screenWidth = minOf(configuration.screenWidthDp, configuration.screenHeightDp)

    val colors = MaterialTheme.colors
    val itemWidth = screenWidth * 0.35f
    // Holds the view model's State object across recompositions; reading .value below subscribes
    // this composable to its changes.
    val uiState = remember { viewModel.uiState }

    // Keyed on Unit, so each collector starts once when the snippet enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect { data ->
            onItemClick(data.name, data.title)
        }
    }

    LaunchedEffect(Unit) {
        updateFlow.collect {
            viewModel.refresh()
        }
    }

    LaunchedEffect(Unit) {
        // snapshotFlow emits the current status first and then only distinct changes, so the
        // caller gets the initial status and no repeats.
        snapshotFlow { uiState.value.status }.collect { onChangeStatus(it) }
    }

    // Placed before the status switch so the sheet can still appear whatever the status is.
    SellatecBottomSheet(
        visible = uiState.value.authBottomSheetVisible,
        containerColor = colors.bottomSheetBackground,
        content = {
            AuthBottomSheet(
                onNotNow = { viewModel.dismissAuthBottomSheet() },
                onLogin = {
                    viewModel.dismissAuthBottomSheet()
                    navigationAuth()
                }
            )
        },
        onDismissRequest = { viewModel.dismissAuthBottomSheet() }
    )

    // Only Loading and Loaded draw content; other statuses leave the header and list out entirely.
    when (uiState.value.status) {
        SnippetStatus.Loading -> SnippetHeader(modifier = modifier, onClick = null, content = {
            LazyRow(
                userScrollEnabled = false,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(end = 16.dp),
            ) {
                // Two fixed placeholders with scrolling disabled. With aspectRatio 1.2, a 126 dp
                // wide box is 126 / 1.2 = 105 dp tall, matching the loaded card width.
                items(2) {
                    Box(
                        modifier = Modifier
                            .width(itemWidth.dp)
                            .aspectRatio(1.2f)
                            .clip(shape = RoundedCornerShape(16.dp))
                            .background(MaterialTheme.colors.surface)
                    )
                }
            }
        })
        // Passing a non-null onClick here makes the header tappable and shows its arrow, unlike
        // the Loading header.
        SnippetStatus.Loaded -> {
            SnippetHeader(
                modifier = modifier,
                onClick = onShowAllButtonClick,
                content = {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        contentPadding = PaddingValues(end = 16.dp),
                    ) {
                        // The click lambda is remembered per view model and item, so the same
                        // instance is reused across recompositions. It checks isAuth at click
                        // time, not at composition time.
                        items(uiState.value.items) { item ->
                            PartnersSnippetItem(
                                item,
                                itemWidth.dp,
                                remember(viewModel, item) {
                                    {
                                        // Unauthorized users get the auth bottom sheet instead of the item
                                        if (viewModel.uiState.value.isAuth) viewModel.mutableEvents.tryEmit(item)
                                        else viewModel.mutableUiState.value =
                                            viewModel.mutableUiState.value.copy(authBottomSheetVisible = true)
                                    }
                                }
                            )
                        }
                    }
                }
            )
        }

        else -> {}
    }
}

/**
 * Draws the title row and then the content below it. A non-null onClick makes the whole title row
 * act as a "show all" button marked by an arrow icon.
 */
@Composable
private fun SnippetHeader(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit
) {
    val colors = MaterialTheme.colors
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
    ) {
        // The click handler is always attached; when onClick is null, a tap does nothing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickableNonIndication { onClick?.invoke() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.partners_snippet_titles_main),
                style = TextStyle(
                    color = colors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )
            )

            // The arrow appears only when the header has an action, so it never suggests a tap
            // that does nothing.
            if (onClick != null) {
                Spacer(Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = IconTint,
                )
            }
        }
        // Fixed 16 dp gap between the title row and the content.
        Spacer(Modifier.height(16.dp))
        content()
    }
}
