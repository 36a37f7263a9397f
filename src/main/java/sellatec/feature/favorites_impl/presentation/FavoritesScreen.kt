/*
 * Builds the favorites screen: a back button above a pull-to-refresh list, all inside a modal
 * bottom sheet layout. The list rows and the sheet both read the same model.uiState. Rows receive
 * the shared scope and sheetState, so they can set bottomSheetType on the view model and then open
 * the sheet. The sheet content is then chosen from that type. Pulling the list calls
 * model.onUpdate. The back button starts hiding the sheet and then navigates away. The navigation
 * lambdas are handed down: the detail ones to the rows, the link one to the sheet.
 */
package sellatec.feature.favorites_impl.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.feature.coupons_impl.presentation.CouponBottomSheetType
import sellatec.feature.coupons_impl.presentation.coupon_bottom_details.CouponBottomDetails
import sellatec.feature.coupons_impl.presentation.promo_code_details.PromoCodeDetails

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun FavoritesScreen(
    navigationBack: () -> Unit,
    navigationPromoDetails: (String, String) -> Unit,
    navigationPartnerOfferDetails: (String, String) -> Unit,
    navigationLink: (String) -> Unit,
    model: FavoritesViewModel = hiltViewModel(),
) {
    val density = LocalDensity.current
    // This scope belongs to the composition, so sheet show and hide coroutines launched from here
    // are cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // The sheet starts hidden and appears only when a row calls show().
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The same State object is kept across recompositions. The list and the sheet read its value,
    // so changes to it recompose them.
    val items = remember { model.uiState }

    // The method reference is remembered per model, which gives the pull-refresh state a stable
    // onRefresh callback.
    val refresh = remember(model) { model::onUpdate }
    // onRefresh fires when the user pulls past the threshold and releases.
    val state = rememberPullRefreshState(refreshing = false, onRefresh = refresh)

    // sheetContent is rebuilt from the current bottomSheetType each time the state changes.
    ModalBottomSheetLayout(
        sheetContent = { sheetContent(navigationLink, items) },
        sheetState = sheetState,
        modifier = Modifier.wrapContentHeight(),
        sheetShape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp,
        ),
        sheetBackgroundColor = Color.White,
        scrimColor = Color.White.copy(alpha = 0.38f),

        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // navigationBack is called right away. It does not wait for the hide animation
                // launched just before it.
                IconButton(
                    onClick = {
                        hideSheet(scope = scope, sheetState = sheetState)
                        navigationBack()
                    },
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
                // pullRefresh sits on the Box so the scrolling of the nested LazyColumn drives the
                // refresh state. The indicator is aligned inside the same Box.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pullRefresh(state),
                ) {
                    // Padding is applied to the top and sides only, so the last row scrolls to the
                    // bottom edge.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            top = 12.dp,
                            start = 12.dp,
                            end = 12.dp,
                        ),
                    ) {
                        // There is one row per element of the current list, and reading value here
                        // subscribes the list to updates.
                        items(items.value.items) { item ->
                            FavoriteItemContent(
                                item = item,
                                viewModel = model,
                                scope = scope,
                                sheetState = sheetState,
                                onPartnerOfferClick = navigationPartnerOfferDetails,
                                onPromoClick = navigationPromoDetails,
                            )
                        }
                    }
                    // The indicator is declared after the list, so it is drawn above it at the top
                    // centre.
                    PullRefreshIndicator(
                        refreshing = false,
                        state = state,
                        modifier = Modifier.align(Alignment.TopCenter),
                    )
                }
            }
        },
    )
}

// Closes the bottom sheet without blocking the caller.
@OptIn(ExperimentalMaterialApi::class)
private fun hideSheet(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
) {
    // hide() is a suspending call, so it has to run inside a coroutine.
    scope.launch { sheetState.hide() }
}

// The sheet shows the coupon or the promo code the row last chose.
@Composable
private fun sheetContent(navigationLink: (String) -> Unit, state: State<FavoritesViewModel.UiData>) =
    when (val type = state.value.bottomSheetType) {
        is CouponBottomSheetType.Coupon -> CouponBottomDetails(type.code, type.title)
        is CouponBottomSheetType.PromoCode -> PromoCodeDetails(type.howToUse, navigationLink)
    }
