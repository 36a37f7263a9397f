package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState as rememberM3ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.scrimColor
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.sheetBackground
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardDetailsScreen(
    viewModel: CardDetailsViewModel = hiltViewModel(),
    navigationBack: () -> Unit,
    navigationLevelUp: (Int, Int, Int, Int, Int) -> Unit,
    navigationSettings: () -> Unit,
    navigationTransactions: () -> Unit,
    navigationLoyaltyProgram: () -> Unit,
    navigationGetPoints: (Int) -> Unit,
    navigateBurningPoints: () -> Unit
) {
    // The sheet moves only between Hidden and Expanded, never half-expanded.
    val destroyBs = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // This sheet state is separate from destroyBs because it drives the Material 3 sheet, not the
    // Material sheet layout.
    val expireBs = rememberM3ModalBottomSheetState(skipPartiallyExpanded = true)
    // Page count is read lazily from the view model, so it follows the loaded levels. It is 0
    // while the details or their levels are null.
    val pagerState = rememberPagerState { viewModel.uiStateView.value.cardDetails?.levels?.size ?: 0 }
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(3)
    )
    val view = LocalView.current
    val colors = MaterialTheme.colors
    val isDark = isSystemInDarkTheme()
    // Only the state holder is cached. Reads of .value below still trigger recomposition.
    val uiState = remember { viewModel.uiStateView }
    // Once the card is loaded, scroll the pager to the card's current level
    LaunchedEffect(uiState.value.status == CardDetailsViewModel.UiState.Status.Success) {
        if (uiState.value.status == CardDetailsViewModel.UiState.Status.Success) {
            uiState.value.cardDetails?.let {
                // indexOfFirst returns -1 when the card's own level is missing from the list. That
                // falls back to page 0, so scrollToPage always gets a valid index.
                val indexByLevel = it.levels
                    .indexOfFirst { it.level == uiState.value.cardDetails!!.cardLevel.level }
                    .takeIf { it >= 0 } ?: 0
                pagerState.scrollToPage(indexByLevel)
            }
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            if (viewModel.uiStateView.value.selectedCard != null)
                DestroyCardBs(viewModel, viewModel.uiStateView.value.selectedCard!!.pan)
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = destroyBs,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetBackgroundColor = colors.sheetBackground(),
        scrimColor = colors.scrimColor()
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .background(colors.screenBackground())
        ) {
            // The dark theme uses the colour logo.
            AppBarView(paddingValues = PaddingValues(
                bottom = 12.dp,
                start = 12.dp,
                end = 4.dp,
                top = 4.dp
            ), logo = if (isDark) R.drawable.ic_logo_color else R.drawable.ic_logo,
                size = 34.dp,
                clickable = true,
                onClickLogo = {
                    scope.launch { destroyBs.hide() }
                    navigationBack()
                },
                isShowTitle = true,
                text = stringResource(id = R.string.loyalty_card),
                isClickable = true,
                actionRes = R.drawable.ic_more_vert,
                onClickAction = navigationSettings
            )
            // Render the pager only when there is at least one level and currentPage is inside the
            // list, because the key and page lambdas index levels directly.
            if (uiState.value.cardDetails != null && uiState.value.cardDetails!!.levels.isNotEmpty() && uiState.value.cardDetails!!.levels.size > pagerState.currentPage) {
                HorizontalPager(
                    contentPadding = PaddingValues(horizontal = 64.dp, vertical = 24.dp),
                    flingBehavior = flingBehavior,
                    state = pagerState,
                    key = {
                        uiState.value.cardDetails!!.levels[it].level
                    },
                    beyondViewportPageCount = 4,
                    modifier = Modifier.heightIn(max = 600.dp)
                ) {
                    Card(
                        Modifier
                            .fillMaxSize()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = 10.dp
                            ), shape = RoundedCornerShape(16.dp), backgroundColor = colors.cardBackground()
                    ) {
                        CardItemPager(
                            levels = uiState.value.cardDetails!!.levels,
                            scrollState = scrollState,
                            onLinkClick = {
                                navigateBurningPoints.invoke()
                            },
                            cardDetails = uiState.value.cardDetails!!,
                            currentItem = uiState.value.cardDetails!!,
                            pagerLevelModel = uiState.value.cardDetails!!.levels[it],
                            index = it,
                            pagerState = pagerState,
                            onActionClick = navigationLoyaltyProgram,
                            onRewardClick = navigationGetPoints,
                            visitTitle = "Обменять поездку",
                            visitSubtitle = "Обмен доступен с 6 уровня и из раздела “Уровень”"
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.size(64.dp))

            NavigationCard(
                Icons.Default.DateRange,
                "Моя история лояльности",
                subtitle = "Список последних операций",
                onClick = navigationTransactions
            )
            // The level-progress entry is shown only for Group3 cards. Its subtitle reads
            // "current/target", for example "3/5" for level 3 of 5. The percent falls back to 0f
            // when no progress is known.
            if (uiState.value.levelCardGroup == LevelCardGroup.Group3) {
                NavigationCard(
                    Icons.Default.Star,
                    "Подробнее об уровне",
                    subtitle = if (uiState.value.levelNumberProcess != null) "${uiState.value.cardDetails!!.cardLevel.level}/${uiState.value.levelNumberProcess!!.level}" else null,
                    isProgressLevel = true,
                    percent = uiState.value.levelNumberProcess?.percent ?: 0f,
                    onClick = navigationLevelUp
                )
            }
            if (uiState.value.bonusListActual.isEmpty()) {
                // With no bonuses, the placeholder takes all the height left under the cards.
                NotBonuses(Modifier.weight(1f))
            } else {
                LazyColumn(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f, false)
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        TitleText(stringResource(id = R.string.actual_bonuses))
                    }
                    items(uiState.value.bonusListActual) {
                        BonusItem(it)
                    }
                    item {
                        // Trailing space keeps the last bonus clear of the bottom edge.
                        Spacer(modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp))
                    }
                }
            }

        }
        // The sheet exists only while the flag is true. Clearing the flag removes it from
        // composition.
        if (viewModel.isExpireBsVisible.value) {
            ModalBottomSheet(
                onDismissRequest = {
                    scope.launch {
                        // Hide first and clear the flag afterwards, so the slide-out animation
                        // finishes before the sheet leaves composition.
                        expireBs.hide()
                        viewModel.isExpireBsVisible.value = false
                    }
                },
                sheetState = expireBs,
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                containerColor = colors.sheetBackground(),
                scrimColor = colors.scrimColor(),
            ) {
                IconButton(onClick = {
                    scope.launch {
                        expireBs.hide()
                        viewModel.isExpireBsVisible.value = false
                    }
                }) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
    // Drawn after the screen content whenever isLoading is set, whatever the status.
    if (uiState.value.isLoading) {
        LoadingIndication()
    }
}

@Composable
fun ServiceErrorPlaceholder() {
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.screenBackground()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .height(120.dp)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_service_error),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally))
        Text(
            text = stringResource(id = R.string.service_error_title),
            modifier = Modifier
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally),
            color = colors.primaryText(),
            fontSize = 20.sp,
            fontWeight = FontWeight.d,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        Text(
            text = stringResource(id = R.string.service_error_message),
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 6.dp)
                .align(Alignment.CenterHorizontally),
            color = colors.secondaryText(),
            fontSize = 16.sp,
            fontWeight = FontWeight.b,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}

@Composable
fun NeedCardOperationsPlaceholder(details: String) {
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.screenBackground()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .height(120.dp)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_need_card_operations_placeholder),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally))
        Text(
            text = details,
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 24.dp)
                .align(Alignment.CenterHorizontally),
            color = colors.primaryText(),
            fontSize = 16.sp,
            fontWeight = FontWeight.b,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}

/**
 * Wraps LevelCardPageAction in a flat card. show() suspends, so it is launched in the caller's
 * scope.
 */
@Composable
fun LevelCardPage(
    index: Int,
    viewModel: CardDetailsViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
) {
    val colors = MaterialTheme.colors
    Card(
        Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp, end = 16.dp
            ), shape = RoundedCornerShape(4), backgroundColor = colors.cardBackground(), elevation = 0.dp
    ) {
        LevelCardPageAction(
            index = index,
            viewModel = viewModel,
            colors = colors,
            onShowSheet = {
                scope.launch { modalBottomSheetState.show() }
            }
        )
    }
}
