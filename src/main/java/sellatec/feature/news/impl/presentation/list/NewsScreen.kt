/*
 * Shows a news screen with a toolbar and a pull-to-refresh area whose content depends on the view
 * model's status. The screen reads uiState from NewsViewModel and uses its status to show a list,
 * an empty placeholder, an error view or a loader. Pull gestures are passed to model.refresh.
 * Tapping an item calls navigationDetails with the item's id and title, and the toolbar icon calls
 * navigationBack.
 */
package sellatec.feature.news.impl.presentation.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.NetworkError
import sellatec.core.common.presentation.ServiceError
import sellatec.core.common.presentation.swiperefresh.PullRefreshIndicator
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import sellatec.feature.news.impl.presentation.list.NewsViewModel.UiData.Status
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewsScreen(
    navigationBack: () -> Unit,
    navigationDetails: (id: String, title: String) -> Unit,
    model: NewsViewModel = hiltViewModel(),
) {
    val uiState by remember { model.uiState }
    // The pull indicator spins only when a reload runs after a status other than Nothing has been
    // set. On the first load, while status is still Nothing, NewsLoading shows instead, so the two
    // spinners never appear at the same time.
    val isRefreshing =
        uiState.isLoading == true && uiState.status !is Status.Nothing
    val pullRefreshState =
        rememberPullRefreshState(isRefreshing, model::refresh)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolbarTitleOnly(
            title = stringResource(id = R.string.news_titles_toolbar),
            onNavigationIconClick = navigationBack,
        )
        // weight(1f) gives the box all the height left under the toolbar, so the list and
        // placeholders fill the rest of the column.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart,
        ) {
            when (uiState.status) {
                Status.Success ->
                    NewsList(
                        news = uiState.news,
                        modifier = Modifier.fillMaxSize(),
                        onItemClick = { news -> navigationDetails(news.id, news.title) },
                    )

                Status.NotResult ->
                    EmptyListPlaceholder()

                Status.ServiceError -> ServiceError()
                Status.NetworkError -> NetworkError()

                // When status is Nothing and no load is running, the box is empty apart from the
                // indicator.
                Status.Nothing -> {
                    if (uiState.isLoading)
                        NewsLoading(Modifier.fillMaxWidth().wrapContentSize())
                }
            }

            // It is declared after the when block so it draws on top of whichever content was
            // chosen.
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
