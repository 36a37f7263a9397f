/*
 * Shows the same promo list as PromoScreen but without a toolbar or back callback, so
 * PromoScreenBase fills the whole column. It uses the same state handling, refresh rule and view
 * model callbacks.
 */
package sellatec.feature_promo_impl.presentation.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromoScreenWithoutToolbar(
    navigationDetails: (title: String, alias: String) -> Unit,
    model: PromoViewModel = hiltViewModel()
) {
    val state = remember { model.uiState }
    // refreshing is true only when isLoading holds and the status is not Nothing, and pulling
    // calls doInstantRefresh.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.value.isLoading
                && state.value.status !is PromoViewModel.UiData.Status.Nothing,
        onRefresh = { model.doInstantRefresh() }
    )

    Column(modifier = Modifier.fillMaxSize()) {
        // With no toolbar above it, weight(1f) gives PromoScreenBase the full height of the
        // column.
        PromoScreenBase(
            modifier = Modifier.weight(1f),
            data = state.value,
            state = pullRefreshState,
            navigationDetails = navigationDetails,
            switchFavoriteStatus = { model.switchFavoriteStatus(it.id) }
        )
    }
}
