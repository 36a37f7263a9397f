/*
 * Renders the region picker screen: a toolbar above a pull-to-refresh area whose body depends on
 * the view model's status. State comes from the view model's readOnlyUiState. Search edits, tab
 * clicks, region clicks and pull-to-refresh are all passed straight to view model methods, so the
 * screen keeps no state of its own beyond the pull-refresh gesture. Loading shows a centred
 * spinner, Error shows a service error view, and Success shows the search field, optional tabs and
 * the region list.
 */
package sellatec.feature.regions.impl.presentation.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.ScrollableTabs
import sellatec.core.common.presentation.SearchTextField
import sellatec.core.common.presentation.ServiceError
import sellatec.core.common.presentation.swiperefresh.PullRefreshIndicator
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun RegionListScreen(
    navigationBack: () -> Unit,
    model: RegionListViewModel = hiltViewModel(),
) {
    // remember keeps the same State object across recompositions, and the delegate reads its
    // current value, so the screen recomposes whenever the view model updates it.
    val state by remember { model.readOnlyUiState }

    // refreshing is fixed at false, so the gesture only triggers retry; the indicator below takes
    // its spinning state from status being Loading instead.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = model::retry
    )

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarTitleOnly(
            title = stringResource(id = R.string.regions_titles_toolbar),
            onNavigationIconClick = navigationBack
        )
        // weight(1f) gives this box all the height left under the toolbar. pullRefresh is enabled
        // for every status, including Error, so a failed load can be retried by pulling down.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 8.dp)
                .pullRefresh(pullRefreshState, true),
            contentAlignment = Alignment.TopStart
        ) {
            when (state.status) {
                // Nothing is drawn here, but the surrounding box stays in place, so pulling down
                // still calls retry.
                UiData.Status.Idle -> Unit

                UiData.Status.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        RefreshSpinner()
                    }
                }

                UiData.Status.Error -> ServiceError()

                UiData.Status.Success -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        SearchTextField(
                            value = state.searchText,
                            onValueChange = model::setSearchQuery,
                            placeholderText = stringResource(id = R.string.map_favorites_titles_text_field_hint),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        // Tabs appear only when there are two or more. With zero or one, both the
                        // tab row and its trailing spacer are skipped, and the list sits 24dp
                        // under the search field.
                        if (state.tabs.size > 1) {
                            ScrollableTabs(
                                items = state.tabs,
                                onClick = model::onTabChanged
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                        // selectedItemId and loadingItemId are passed through unchanged for
                        // RegionList to mark rows, and clicks go to onRegionClick.
                        RegionList(
                            regions = state.items,
                            selectedId = state.selectedItemId,
                            loadingId = state.loadingItemId,
                            modifier = Modifier.fillMaxSize(),
                            onItemClick = model::onRegionClick
                        )
                    }
                }
            }
            // This is drawn last in the box so it sits on top of the content. It spins while
            // status is Loading, at the same time as the centred spinner above.
            PullRefreshIndicator(
                refreshing = state.status is UiData.Status.Loading,
                modifier = Modifier.align(Alignment.TopCenter),
                state = pullRefreshState,
            )
        }
    }
}
