/*
 * Picks the promo screen body from UiData.status and places it in a Box with pull-to-refresh.
 * Success shows PromoList, whose taps call navigationDetails with the item id and name. NotResult,
 * ServiceError and NetworkError show their placeholders, and Nothing shows the shimmer skeleton
 * only while loading. The caller owns the PullRefreshState, and the indicator is drawn over
 * whichever body is shown.
 */
package sellatec.feature_promo_impl.presentation.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.NetworkError
import sellatec.core.common.presentation.ServiceError
import sellatec.core.common.presentation.swiperefresh.PullRefreshIndicator

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PromoScreenBase(
    modifier: Modifier,
    data: PromoViewModel.UiData,
    state: PullRefreshState,
    navigationDetails: (String, String) -> Unit,
    switchFavoriteStatus: (PromoItemData) -> Unit
) {
    // The indicator spins only when a reload runs over a status that is already shown. isLoading
    // with Status.Success gives true, while isLoading with Status.Nothing gives false because
    // PromoLoading covers that first load.
    val refreshing = data.isLoading && data.status !is PromoViewModel.UiData.Status.Nothing
    Box(
        modifier = modifier
            .then(Modifier.fillMaxWidth())
            .pullRefresh(state = state, enabled = true),
        contentAlignment = Alignment.TopStart
    ) {
        when (data.status) {
            PromoViewModel.UiData.Status.Success -> PromoList(
                promo = data.promo,
                modifier = Modifier.fillMaxSize(),
                onItemClick = { item -> navigationDetails(item.id, item.name) },
            )

            PromoViewModel.UiData.Status.NotResult -> EmptyListPlaceholder()
            PromoViewModel.UiData.Status.ServiceError -> ServiceError()
            PromoViewModel.UiData.Status.NetworkError -> NetworkError()
            PromoViewModel.UiData.Status.Nothing -> {
                // When status is Nothing and nothing is loading, the Box shows no body.
                if (data.isLoading) {
                    PromoLoading(modifier = Modifier
                        .then(Modifier.fillMaxWidth())
                        .wrapContentHeight())
                }
            }
        }

        // Declared after the body, so it is drawn on top of it.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
