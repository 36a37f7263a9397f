/*
 * Shows the quiz screen: a toolbar over a pull-to-refresh box whose content depends on the view
 * model's initialStatus, which can be an error view, a spinner, an auth prompt, or the quiz
 * content. The content is a row of two tabs above a two-page pager, with active quizzes on page 0
 * and archived ones on page 1. Two effects keep the pager page and the view model's quizType in
 * step in both directions. silentRefresh runs once on entry and again on each pull. Active list
 * items pass taps on through navigationLink, while archive items ignore taps.
 */
package sellatec.feature.quiz.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.NetworkError
import sellatec.core.common.presentation.ServiceError
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.swiperefresh.PullRefreshIndicator
import sellatec.core.common.presentation.swiperefresh.RefreshSpinner
import sellatec.core.common.presentation.theme.Accent
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun QuizScreen(
    navigationBack: () -> Unit,
    navigationAuth: () -> Unit,
    navigationLink: (String) -> Unit,
    viewModel: QuizViewModel = hiltViewModel()
) {
    val density = LocalDensity.current
    // The State object is held, not its value, so each read of state.value below subscribes this
    // composable to later updates.
    val state: State<QuizViewModel.UiData> = remember { viewModel.state }
    // The start page comes from the quizType already in state: Active gives 0 and Archive gives 1.
    // The pager therefore opens on the matching tab instead of animating there. pageCount is fixed
    // at 2 to match the two branches of the page lambda.
    val pagerState: PagerState = rememberPagerState(
        initialPage = if (state.value.quizType == QuizViewModel.UiData.QuizType.Active) 0 else 1,
        pageCount = { 2 }
    )
    // atMost(2) lets one fling move up to two pages. With only two pages, a single fling can reach
    // either one.
    val fling = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(2),
    )

    // Because refreshing is always false, this state only reports the pull gesture and calls
    // silentRefresh. Whether the spinner is shown is decided by the Loading status passed to the
    // indicator below.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false, // false ---> закрываем индикатор обновления до запуска обновления
        onRefresh = { viewModel.silentRefresh() },
    )

    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.silentRefresh()
    }

    // Pager to view model: a swipe changes currentPage, the effect restarts, and the matching type
    // is reported. With pageCount 2, only 0 and 1 can occur.
    LaunchedEffect(pagerState.currentPage) {
        when (pagerState.currentPage) {
            0 -> viewModel.selectQuizType(QuizViewModel.UiData.QuizType.Active)
            1 -> viewModel.selectQuizType(QuizViewModel.UiData.QuizType.Archive)
        }
    }

    // View model to pager: a tab tap changes quizType, and the pager animates to the matching
    // page. Example: tapping Archive sets Archive, the pager animates to 1, currentPage becomes 1,
    // and the effect above calls selectQuizType(Archive) again with the type already held.
    LaunchedEffect(state.value.quizType) {
        when (state.value.quizType) {
            QuizViewModel.UiData.QuizType.Active -> pagerState.animateScrollToPage(0)
            QuizViewModel.UiData.QuizType.Archive -> pagerState.animateScrollToPage(1)
        }
    }

    Column(Modifier.fillMaxSize()) {
        ToolbarTitleOnly(
            stringResource(R.string.quiz_titles_toolbar),
            navIcon = R.drawable.ic_close,
            onNavigationIconClick = navigationBack,
        )
        // The pull gesture is turned off while the status is Loading, so pulling does nothing
        // during a load that is already running.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(
                    state = pullRefreshState,
                    enabled = when (state.value.initialStatus) {
                        is QuizViewModel.UiData.InitialStatus.Loading -> false
                        else -> true
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The when covers each InitialStatus case. NeedAuth hands navigationAuth on to
            // needAuth.
            when (state.value.initialStatus) {
                is QuizViewModel.UiData.InitialStatus.NetworkError -> NetworkError()
                is QuizViewModel.UiData.InitialStatus.ServiceError -> ServiceError()
                QuizViewModel.UiData.InitialStatus.Loading -> RefreshSpinner()
                QuizViewModel.UiData.InitialStatus.NeedAuth -> needAuth(navigationAuth)
                is QuizViewModel.UiData.InitialStatus.Success -> {
                    Column(Modifier.fillMaxSize().align(Alignment.Center)) {
                        // Measured height of the tab row, handed to the pages
                        val tabsHeight = remember { mutableStateOf(0.dp) }
                        // onSizeChanged comes after padding, so it reports the tabs' own height
                        // without the 16 dp top and 24 dp bottom padding. At default font scale, a
                        // 20 sp line plus 8 dp vertical padding on each side gives about 36 dp.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState())
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 12.dp,
                                    bottom = 24.dp
                                )
                                .onSizeChanged {
                                    // onSizeChanged gives pixels, which are converted to dp with
                                    // the screen density; for example, 108 px at density 3 becomes
                                    // 36 dp. The new value recomposes the pages that read
                                    // tabsHeight.
                                    tabsHeight.value = with(density) { it.height.toDp() }
                                }
                        ) {
                            // Here enabled means selected: only the tab whose type matches
                            // quizType is highlighted. A tap only changes the type, and the pager
                            // follows through the quizType effect.
                            QuizTab(
                                title = stringResource(R.string.quiz_titles_tab_active),
                                enabled = state.value.quizType is QuizViewModel.UiData.QuizType.Active,
                                onAction = { viewModel.selectQuizType(QuizViewModel.UiData.QuizType.Active) }
                            )
                            Spacer(Modifier.width(12.dp))
                            QuizTab(
                                title = stringResource(R.string.quiz_titles_tab_archive),
                                enabled = state.value.quizType is QuizViewModel.UiData.QuizType.Archive,
                                onAction = { viewModel.selectQuizType(QuizViewModel.UiData.QuizType.Archive) }
                            )
                        }
                        // The pager shares pagerState with both sync effects, so swipes and tab
                        // taps move the same page index.
                        HorizontalPager(
                            pagerState,
                            flingBehavior = fling,
                        ) { page ->
                            if (page == 0)
                                // Only the active page gets a click handler, which receives the
                                // tapped item's id, title and link.
                                QuizList(state.value.activeQuiz, tabsHeight.value) { id, title, link -> QuizItemLambda(0, viewModel, navigationLink)(id, title, link) }
                            else QuizListReadOnly(state.value.archiveQuiz, tabsHeight.value)
                        }
                    }
                }
            }
            // The indicator animates only while the status is Loading, independent of the
            // refreshing flag given to pullRefreshState.
            PullRefreshIndicator(
                state.value.initialStatus is QuizViewModel.UiData.InitialStatus.Loading, // true ---> включаем анимацию обновления индикатора
                pullRefreshState,
                Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

@Composable
private fun QuizTab(
    title: String,
    enabled: Boolean,
    onAction: () -> Unit,
) {
    val colors = MaterialTheme.colors
    // The selected tab uses Accent with white text. Unselected tabs use an opaque white background
    // in a light theme and dark grey in a dark theme, with primaryText for the text.
    val backgroundColor: Color = if (enabled) Accent else if (colors.isLight) Color(0xFFFFFFFF) else Color(0xFF3F3F3F)
    val textColor: Color = if (enabled) Color.White else colors.primaryText
    Text(
        text = title,
        modifier = Modifier
            .background(color = backgroundColor, shape = CircleShape)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickableNonIndication(onClick = onAction),
        style = TextStyle(
            color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp
        )
    )
}

/**
 * Uses the same list as QuizList but passes no onClick, so tapping an archived item invokes
 * nothing. An empty list shows archiveEmptyState, given the tab height as a bare dp number such as
 * 36f.
 */
@Composable
fun QuizListReadOnly(
    list: List<QuizItemUiData>,
    sizeDp: Dp
) {
    if (list.isNotEmpty()) {
        LazyQuizList(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            items = list
        )
    } else archiveEmptyState(sizeDp.value)
}

/**
 * A non-empty list is clickable and forwards each item's id, title and link. An empty list shows
 * activeEmptyState with sizeDp.value.
 */
@Composable
fun QuizList(
    items: List<QuizItemUiData>,
    sizeDp: Dp,
    onClick: (
        quiz: String,
        question: String,
        img: String
    ) -> Unit
) {
    if (items.isNotEmpty()) {
        LazyQuizList(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            items = items,
            onClick = onClick
        )
    } else activeEmptyState(sizeDp.value)
}

/**
 * Every item gets clickableNonIndication, even when onClick is null. In that case the safe call
 * skips the invoke, so a tap has no effect and shows no ripple.
 */
@Composable
private fun LazyQuizList(
    modifier: Modifier,
    items: List<QuizItemUiData>,
    onClick: ((
        quiz: String,
        question: String,
        img: String
    ) -> Unit)? = null
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No key is given, so LazyColumn tracks items by their position in the list, with 16 dp
        // between cards.
        items(items) { item ->
            QuizItem(
                item, Modifier.clickableNonIndication(
                    onClick = {
                        onClick?.invoke(item.id, item.title, item.link)
                    }
                )
            )
        }
    }
}

/**
 * Draws one quiz card with 16 dp rounded corners in cardBackground. The caller's modifier is
 * applied first, so its click area covers the whole card, padding included.
 */
@Composable
fun QuizItem(
    quizItemUiData: QuizItemUiData,
    modifier: Modifier,
) {
    val colors = MaterialTheme.colors
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colors.cardBackground, shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp)
    ) {
        Text(
            text = quizItemUiData.title, modifier = Modifier.fillMaxWidth(), style = TextStyle(
                color = colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp
            )
        )
        // When an item has no tags, the FlowRow is skipped entirely, so untagged cards also lose
        // the 16 dp gap below the title.
        if (quizItemUiData.tags.isNotEmpty())
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                QuizItemLambda(1, quizItemUiData, colors)(this, currentComposer, 0)
            }
    }
}
