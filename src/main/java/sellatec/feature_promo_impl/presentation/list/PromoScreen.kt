/*
 * Shows the promo list below a title toolbar and passes the back action to the toolbar's
 * navigation icon. It takes the view model's uiState and builds a pull-to-refresh state from it.
 * It hands both to PromoScreenBase together with the detail-navigation callback. Pull-to-refresh
 * and favourite toggles go back to the view model.
 */
package sellatec.feature_promo_impl.presentation.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

/**
 * Публичные функции
 */

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromoScreen(
    navigationBack: () -> Unit,
    navigationDetails: (title: String, alias: String) -> Unit,
    model: PromoViewModel = hiltViewModel()
) {
    // remember keeps the same uiState object across recompositions, and the code below reads its
    // current value.
    val state = remember { model.uiState }
    // The indicator shows only while loading and the status is not Nothing, so isLoading true with
    // status Nothing gives refreshing false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.value.isLoading
                && state.value.status !is PromoViewModel.UiData.Status.Nothing,
        onRefresh = { model.doInstantRefresh() }
    )

    Column(modifier = Modifier.fillMaxSize()) {
        ToolbarTitleOnly(
            title = stringResource(R.string.promo_titles_toolbar),
            onNavigationIconClick = navigationBack
        )
        // weight(1f) gives the list all the column height left below the toolbar, and the
        // favourite callback passes only the item's id to the view model.
        PromoScreenBase(
            modifier = Modifier.weight(1f),
            data = state.value,
            state = pullRefreshState,
            navigationDetails = navigationDetails,
            switchFavoriteStatus = { model.switchFavoriteStatus(it.id) }
        )
    }
}
