/*
 * Renders the favorites screen, the partner-category screen and a payment wrapper in Compose.
 * Content and PartnersContent each put a toolbar over a box with pull-to-refresh, then pick what
 * to draw from the current UiData status. In each, the supplied topContent and bottomContent
 * callbacks run inside the LazyColumn content builder. In Content, the tabs are measured on screen
 * and that height becomes the list's top padding, so the list can scroll under the tabs.
 * PaymentContent only forwards its arguments to PaymentScreen.
 */
package sellatec.feature.favorites_impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.NetworkError
import sellatec.core.common.presentation.ScrollableTabs
import sellatec.core.common.presentation.ServiceError
import sellatec.core.common.presentation.lists.listLastItemFillSpaceArrangement
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.swiperefresh.PullRefreshIndicator
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import sellatec.feature.partners_impl.presentation.category.PartnersCategoryViewModel
import sellatec.feature.payment.impl.presentation.PaymentScreen
import sellatec.feature.payment.impl.presentation.PaymentViewModel
import ru.telnotro.lukoilmobileapp.R

/**
 * Reads uiState.value while composing, so any UiData change recomposes the screen. Back presses
 * are routed through the BackHandler at the end, which both closes the sheet and leaves.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun Content(
    state: PullRefreshState,
    uiState: State<FavoritesViewModel.UiData>,
    viewModel: FavoritesViewModel,
    topContent: (FavoritesViewModel, CoroutineScope) -> Unit,
    bottomContent: (FavoritesViewModel, CoroutineScope) -> Unit,
    scope: CoroutineScope,
    density: Density,
    onBack: () -> Unit,
    sheetState: ModalBottomSheetState
) {
    // The toolbar comes first, and the weighted box below it takes the rest of the height.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Measured height of the tabs row, used as the list's top content padding
        val tabsHeight = remember { mutableStateOf(0.dp) }
        ToolbarTitleOnly(
            title = stringResource(id = R.string.favorites_titles_toolbar),
            onBack = onBack,
        )
        // One snapshot of UiData feeds the pull-refresh flag, the status switch and the tabs, so
        // they always agree within a single composition.
        val data = uiState.value
        val status = data.status
        // Pull-to-refresh is enabled only for the two error statuses, so the gesture works as a
        // retry from an error screen. It is ignored during Idle, Loading and Success.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .pullRefresh(
                    state,
                    enabled = status is FavoritesViewModel.UiData.Status.NetworkError ||
                        status is FavoritesViewModel.UiData.Status.ServiceError
                ),
            contentAlignment = Alignment.TopStart
        ) {
            when (status) {
                // Idle draws no content, though the refresh indicator below is still placed.
                FavoritesViewModel.UiData.Status.Idle -> Unit

                FavoritesViewModel.UiData.Status.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        RefreshSpinner()
                    }
                }

                is FavoritesViewModel.UiData.Status.ServiceError -> {
                    ServiceError()
                }

                FavoritesViewModel.UiData.Status.NetworkError -> {
                    NetworkError()
                }

                FavoritesViewModel.UiData.Status.Success -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The tabs are declared before the list, so zIndex 0.1f is what keeps them
                        // drawn above it. onSizeChanged turns the pixel height into dp: 120 px at
                        // density 3 gives 40 dp. remember(viewModel) keeps one callback instance
                        // until the view model changes.
                        ScrollableTabs(
                            modifier = Modifier
                                .onSizeChanged { tabsHeight.value = with(density) { it.height.toDp() } }
                                .zIndex(0.1f),
                            tabs = data.tabs,
                            onSelect = remember(viewModel) { FavoritesSearchCallback(viewModel) }
                        )
                        // The tabs stay visible whether or not data.empty holds; only the area
                        // under them switches between the list and the placeholder.
                        if (!data.empty) {
                            // The top content padding equals the measured tabs height, so the
                            // first item starts below the tabs. Until the first onSizeChanged
                            // call, that height is 0.dp. The modifier's 8.dp top padding is added
                            // on top of it.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                contentPadding = PaddingValues(
                                    top = tabsHeight.value,
                                    bottom = 16.dp,
                                ),
                            ) {
                                topContent(viewModel, scope)
                                bottomContent(viewModel, scope)
                            }
                        } else {
                            EmptyPlaceholder(modifier = Modifier.fillMaxSize())
                        }
                    }
                }
            }
            // The indicator spins only while the status is Loading. It is the last child, so it
            // draws over every status branch.
            PullRefreshIndicator(
                refreshing = uiState.value.status is FavoritesViewModel.UiData.Status.Loading,
                state = state,
                modifier = Modifier.align(Alignment.TopCenter),
                0.dp
            )
        }
    }

    // sheetState.hide() runs in a launched coroutine, so onBack() is called right away and does
    // not wait for the sheet to finish hiding.
    BackHandler {
        scope.launch { sheetState.hide() }
        onBack()
    }
}

/**
 * Works like Content, but pull-to-refresh is always enabled, the toolbar title comes from UiData,
 * and the toolbar uses a close icon.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PartnersContent(
    state: PullRefreshState,
    uiState: State<PartnersCategoryViewModel.UiData>,
    viewModel: PartnersCategoryViewModel,
    colors: Colors,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    topContent: (PartnersCategoryViewModel, CoroutineScope) -> Unit,
    bottomContent: (PartnersCategoryViewModel, CoroutineScope) -> Unit,
    onBack: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    )
    {
        ToolbarTitleOnly(title = uiState.value.title, icon = R.drawable.ic_close, onBack = onBack)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(state)
        ) {
            when (val status = uiState.value.status) {
                // The Error status draws nothing, leaving only the toolbar and the refresh
                // indicator; pulling stays available because pullRefresh is not gated here.
                PartnersCategoryViewModel.UiData.Status.Error -> Unit

                PartnersCategoryViewModel.UiData.Status.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        RefreshSpinner()
                    }
                }

                is PartnersCategoryViewModel.UiData.Status.Success -> {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = listLastItemFillSpaceArrangement()
                    ) {
                        topContent(viewModel, scope)
                        bottomContent(viewModel, scope)
                    }
                }
            }
            PullRefreshIndicator(
                refreshing = uiState.value.status is PartnersCategoryViewModel.UiData.Status.Loading,
                state = state,
                modifier = Modifier.align(Alignment.TopCenter),
                0.dp
            )
        }
    }
}
/**
 * Passes each argument unchanged to PaymentScreen.
 */
@Composable
internal fun PaymentContent(
    isEnabledPayment: Boolean?,
    onSBPPayment: () -> Unit,
    onCardPayment: () -> Unit,
    onExpandedPaymentType: () -> Unit,
    onBottomBar: (Int) -> Unit,
    onPayStrConverted: (Int) -> Unit,
    onPay: () -> Unit,
    onResetFormState: () -> Unit,
    viewModel: PaymentViewModel
) { PaymentScreen(
    isEnabledPayment = isEnabledPayment,
    onSBPPayment = onSBPPayment,
    onCardPayment = onCardPayment,
    onExpandedPaymentType = onExpandedPaymentType,
    onBottomBar = onBottomBar,
    onPayStrConverted = onPayStrConverted,
    onPay = onPay,
    onResetFormState = onResetFormState,
    viewModel = viewModel
) }
