/*
 * Builds the card details screen from the view model's uiState. It shows a toolbar titled with the
 * points balance, a loading spinner and error placeholders. Once cardDetails is loaded, it adds
 * shortcut cards, a pager of level cards with dots, a gift sheet and detail cards. The pager and
 * the view model stay in step both ways: a launched effect scrolls to the starting page when
 * details arrive, and every page change is reported through selectLevel. The gift sheet's
 * visibility lives in viewModel.giftSheetVisible, which a level page sets and the sheet clears.
 * Clicks that need several captured values go through CardDetailsClickAction, chosen by its kind
 * number.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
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
import android.view.HapticFeedbackConstants
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.res.pluralStringResource
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.bottomsheet.GiftBottomSheet
import sellatec.core.common.presentation.toolbar.ToolbarWithAction
import sellatec.core.common.presentation.pager.Dots
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.card_details.api.domain.models.LevelTypeInfo
import ru.telnotro.lukoilmobileapp.R

/**
 * Navigation is left to the caller through callbacks. navigationLevelUp gets, in order, the
 * current level, next level, expiration date, fuel to next level and purchases to next level, as
 * kind 2 of CardDetailsClickAction builds them. navigationGetPoints gets the card number from kind
 * 3.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun CardDetailsScreen(
    viewModel: CardDetailsViewModel = hiltViewModel(),
    navigationBack: () -> Unit,
    navigationLevelUp: (String, String, String, String, String) -> Unit,
    navigationSettings: () -> Unit,
    navigationTransactions: () -> Unit,
    navigationLoyaltyProgram: () -> Unit,
    navigationGetPoints: (String) -> Unit,
    navigateBurningPoints: () -> Unit
) {
    // The sheet moves only between Hidden and Expanded, never half-expanded.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // A second, Material 3 sheet state used only by the gift sheet; skipPartiallyExpanded makes it
    // open straight to full height. The Material state above serves the back handler and the level
    // pages.
    val giftSheetState = rememberM3ModalBottomSheetState(skipPartiallyExpanded = true)
    // Tied to this composition, so sheet animations launched in it are cancelled when the screen
    // leaves. show and hide suspend, so they need a scope.
    val scope = rememberCoroutineScope()
    val colors = MaterialTheme.colors
    // The host view, used only to play the long-press haptic before shortcut actions.
    val view = LocalView.current
    val uiState = viewModel.uiState
    // Reading uiState.value here subscribes the screen to changes, so it recomposes on each new
    // state. cardDetails is null until details are loaded.
    val cardDetails = uiState.value.cardDetails
    // The count lambda is read again as state changes, so the pager has 0 pages while details or
    // levels are null and grows when they arrive.
    val pagerState = rememberPagerState { cardDetails?.levels?.size ?: 0 }
    // Opens on the card's own level, then the cards below follow the page shown.
    LaunchedEffect(cardDetails) { viewModel.purchaseCount.value.takeIf { it >= 0 }?.let { pagerState.scrollToPage(it) } }
    // Also runs for page 0 on first composition, and again after the scroll above lands on its
    // page.
    LaunchedEffect(pagerState.currentPage) { viewModel.selectLevel(pagerState.currentPage) }
    // Kind 0 hides bottomSheetState if it is visible and calls navigationBack only when it is not,
    // so the first back press closes the sheet.
    BackHandler(onBack = CardDetailsClickAction(bottomSheetState, scope, navigationBack, 0))

    Column(Modifier.fillMaxSize().background(colors.screenBackground())) {
        // The title is the balance in points; empty until the card is loaded.
        val title = cardDetails?.balance?.toIntOrNull()?.let { pluralStringResource(R.plurals.card_points, it, it) }.orEmpty()
        // The toolbar's back icon calls navigationBack directly, without the sheet check the back
        // handler makes. The action icon opens settings.
        ToolbarWithAction(title, onNavigationIconClick = navigationBack, actionColor = colors.textPrimary, onActionIconClick = navigationSettings)
        // Everything under the toolbar scrolls as one column, pager included.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // Not exclusive with the branches below, so the spinner can sit above content that is
            // already loaded.
            if (uiState.value.isLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(top = 100.dp).size(36.dp), color = colors.primary, strokeWidth = 4.dp)
            }
            // Error code 66 is checked before status, and only after loading ends. The placeholder
            // shows errorMessage exactly as the view model supplies it.
            if (uiState.value.errorCode == 66 && !uiState.value.isLoading) {
                NeedCardOperationsPlaceholder(uiState.value.errorMessage)
            } else if (uiState.value.status == CardDetailsViewModel.UiState.Status.ServiceError ||
                uiState.value.status == CardDetailsViewModel.UiState.Status.NetworkError) {
                // Service and network errors share one placeholder with fixed text.
                ServiceErrorPlaceholder()
            }
            // Independent of the error checks above, so a placeholder and loaded content can show
            // together.
            if (cardDetails != null) {
                // fillMaxHeight on each card, with the row at IntrinsicSize.Min, stretches all
                // three shortcut cards to the tallest one's height.
                val card = Modifier.fillMaxHeight()
                Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(horizontal = 16.dp)) {
                    // Equal weights split the row width into thirds, and the 6dp inner paddings
                    // leave 12dp between neighbouring cards. Kind 2 reads cardDetails at click
                    // time, not at composition.
                    Card(card.weight(1f).padding(top = 16.dp, end = 6.dp).clickableNonIndication(onClick = CardDetailsClickAction(view, navigationLevelUp, viewModel, 2)), RoundedCornerShape(4), backgroundColor = colors.cardBackground(), elevation = 0.dp) {
                        ScreenSwitchLambda(colors, 1)
                    }
                    // Kind 3 plays the haptic, then hands the card number to navigationGetPoints.
                    Card(card.weight(1f).padding(top = 16.dp, start = 6.dp, end = 6.dp).clickableNonIndication(onClick = CardDetailsClickAction(view, navigationGetPoints, viewModel, 3)), RoundedCornerShape(4), backgroundColor = colors.cardBackground(), elevation = 0.dp) {
                        ScreenSwitchLambda(colors, 2)
                    }
                    // This card builds its action inline, since it needs no values from the view
                    // model.
                    Card(card.weight(1f).padding(top = 16.dp, start = 6.dp).clickableNonIndication {
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        navigationTransactions()
                    }, RoundedCornerShape(4), backgroundColor = colors.cardBackground(), elevation = 0.dp) {
                        ScreenSwitchLambda(colors, 3)
                    }
                }
                // Shown only when a write-off forecast exists. CardDetailsContent returns a
                // composable, which is invoked at once with ().
                if (cardDetails.writeOffForecast != null) {
                    Card(Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp).clickableNonIndication(onClick = navigateBurningPoints), RoundedCornerShape(4), backgroundColor = colors.cardBackground(), elevation = 0.dp) {
                        CardDetailsContent(viewModel, colors, 2)()
                    }
                }
                // Each page's card is inset twice: by the pager's 16dp content padding and by the
                // 16dp that LevelCardPage adds inside the page.
                HorizontalPager(pagerState, Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 8.dp), contentPadding = PaddingValues(horizontal = 16.dp)) { page ->
                    LevelCardPage(page, viewModel, scope, bottomSheetState)
                }
                // The dots read pageCount from the same pager state, so their number matches the
                // number of levels.
                Dots(pagerState.pageCount, pagerState, Modifier.align(Alignment.CenterHorizontally))
                // Visibility is a view model flag. A level page's gift entry sets it, and both
                // dismissing the sheet and the sheet's own clear action reset it.
                if (viewModel.giftSheetVisible.value) {
                    ModalBottomSheet(
                        onDismissRequest = { viewModel.giftSheetVisible.value = false },
                        sheetState = giftSheetState,
                        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                        containerColor = colors.sheetBackground(),
                    ) {
                        // Without a giftDescription, the sheet gets an empty title and subtitle
                        // and level 0.
                        GiftBottomSheet(
                            title = cardDetails.giftDescription?.title.orEmpty(),
                            subtitle = cardDetails.giftDescription?.description.orEmpty(),
                            level = cardDetails.giftDescription?.giftLevel ?: 0,
                            onClear = { viewModel.giftSheetVisible.value = false },
                        )
                    }
                }
                // Content variants 0 and 1 follow the pager in fixed order. Both are built by
                // invoking the lambda that CardDetailsContent returns.
                Card(Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp), RoundedCornerShape(4), backgroundColor = colors.cardBackground(), elevation = 0.dp) {
                    CardDetailsContent(viewModel, colors, 0)()
                }
                Card(Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp), RoundedCornerShape(4), backgroundColor = colors.cardBackground(), elevation = 0.dp) {
                    CardDetailsContent(viewModel, colors, 1)()
                }
                // The loyalty program card ends the list; its 36dp bottom padding is the margin at
                // the end of the scroll.
                Card(Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 36.dp).clickableNonIndication {
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    navigationLoyaltyProgram()
                }, RoundedCornerShape(4), backgroundColor = colors.cardBackground(), elevation = 0.dp) {
                    ScreenSwitchLambda(colors, 0)
                }
            }
        }
    }
}

/**
 * Shows a fixed icon, title and message from resources, starting 120dp below the top, with no
 * retry action. It fills the space it is given and paints the screen background.
 */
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
            fontWeight = FontWeight.SemiBold,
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
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}

/**
 * Same layout as ServiceErrorPlaceholder but without a title: the caller's details string is the
 * only text.
 */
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
            fontWeight = FontWeight.Normal,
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
internal fun LevelCardPage(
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
        // When details are missing or index is outside levels, the return leaves the card content
        // lambda, not the composable. The result is an empty card instead of an exception.
        val level = viewModel.uiState.value.cardDetails?.levels?.getOrNull(index) ?: return@Card
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // levelImage and levelDescription are resource ids resolved here; the image size is
            // fixed at 132 by 96 dp.
            Image(painterResource(level.levelImage), null, Modifier.size(132.dp, 96.dp))
            Text(stringResource(level.levelDescription), Modifier.padding(top = 12.dp), color = colors.primaryText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // The gift of the card's own level opens its sheet.
            if (level.levelType == LevelTypeInfo.CURRENT && viewModel.uiState.value.cardDetails?.giftDescription != null) {
                // Setting the flag makes CardDetailsScreen show the gift ModalBottomSheet on its
                // next recomposition.
                DetailGiftLevel { viewModel.giftSheetVisible.value = true }
            }
        }
    }
}
