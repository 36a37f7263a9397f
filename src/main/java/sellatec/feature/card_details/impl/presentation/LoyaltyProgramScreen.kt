/*
 * Builds the loyalty program screen from the view model's UI state: a toolbar that is always
 * shown, then either a vertically scrolling page of texts, discount cards, two card carousels and
 * link rows, or an error view. The screen function reads every value through the same remembered
 * state holder, so one status check decides which branch is drawn. The two carousels follow the
 * same pattern, where a pager state, a fling behavior and a dot indicator share one list from the
 * state. Each carousel page is drawn by one of the standalone card composables below, which take a
 * single domain model item and format it with string resources.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.drawablePainter
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.pager.Dots
import sellatec.core.common.presentation.theme.LinkIconTintLight
import sellatec.core.common.presentation.theme.bodyText
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.linkIconTint
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.titleText
import sellatec.feature.card_details.api.domain.models.LevelPointsInfo
import sellatec.feature.card_details.api.domain.models.LevelUpInfo
import androidx.compose.foundation.ExperimentalFoundationApi
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.core.common.utils.getCardLevelLabel
import ru.telnotro.lukoilmobileapp.R

/**
 * Top-level screen. Every text and list on the screen comes from the view model's state, except
 * the fixed labels taken from string resources. navigationBack is called only from the toolbar's
 * navigation icon. The default argument gets the view model from Hilt, so callers normally pass
 * only the back callback.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun showLoyaltyProgramScreen(
    navigationBack: () -> Unit,
    model: LoyaltyProgramViewModel = hiltViewModel(),
) {
    // The state holder is kept across recompositions, and every use below reads .value, so each
    // pass sees the view model's current data rather than a snapshot taken here.
    val uiData = remember { model.uiState }
    val colors = MaterialTheme.colors
    val uriHandler = LocalUriHandler.current

    val scrollState = rememberScrollState()

    // The page count is a lambda, so the pager asks for the size of levelPoints whenever it needs
    // it and follows a list that changes after the first composition.
    val pagerState = rememberPagerState(pageCount = { uiData.value.levelPoints.size })
    // The library default lets a fling move at most one page. With atMost(Int.MAX_VALUE), a fast
    // swipe can travel across any number of cards before it snaps.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(Int.MAX_VALUE),
    )

    // This carousel has its own state, separate from pagerState, so the two carousels and their
    // dot rows keep independent positions. Its page count follows levelUpList in the same lazy
    // way.
    val levelUpPagerState = rememberPagerState(pageCount = { uiData.value.levelUpList.size })
    val levelUpFlingBehavior = PagerDefaults.flingBehavior(
        state = levelUpPagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(Int.MAX_VALUE),
    )

    // The outer column holds only the toolbar and one of the two branches. Scrolling is applied
    // inside the success branch, so the toolbar stays fixed at the top.
    Column(modifier = Modifier
        .background(colors.screenBackground)
        .fillMaxSize()) {
        SimpleToolbar(
            title = stringResource(R.string.loyalty_program),
            onNavigationIconClick = { navigationBack() },
            content = null,
        )

        // Only the Success status shows content. Every other status value falls through to
        // showServiceError, with no separate loading view here.
        if (uiData.value.status == LoyaltyProgramViewModel.UiData.Status.Success) {
            // Vertical scrolling wraps all content. The horizontal pagers inside scroll on the
            // other axis, so swipe gestures split between them by direction.
            Column(modifier = Modifier
                .background(colors.screenBackground)
                .fillMaxSize()
                .verticalScroll(scrollState)
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                    text = uiData.value.welcomeToLoyaltyProgram,
                    color = colors.titleText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, end = 16.dp, top = 18.dp),
                    text = uiData.value.descriptionLoyaltyProgram,
                    color = colors.bodyText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.02.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, end = 16.dp, top = 40.dp),
                    text = uiData.value.discountsTitle,
                    color = colors.titleText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )

                // With an empty discount list, the title above is still drawn but the row and its
                // cards are skipped entirely.
                if (uiData.value.discounts.isNotEmpty()) {
                    // IntrinsicSize.Min measures the tallest card first, and each card's
                    // fillMaxHeight then stretches to that height, so cards with texts of
                    // different lengths line up at the bottom.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .padding(top = 24.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The single-card branch uses fill = false, so the card may be narrower
                        // than the space its weight allows and wraps its text content.
                        if (uiData.value.discounts.size == 1) {
                            // A single discount takes half of the row width
                            Card(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .padding(start = 16.dp, end = 16.dp)
                                    .weight(0.5f, fill = false),
                                shape = RoundedCornerShape(4.dp),
                                backgroundColor = colors.cardBackground,
                                elevation = 0.dp,
                            ) {
                                // This branch runs only when the list has exactly one element, so
                                // first() always finds an item. It reads through model.uiState
                                // directly, which is the same holder as uiData.
                                val page = model.uiState.value.discounts.first()
                                Column(modifier = Modifier
                                    .background(colors.cardBackground)
                                    .fillMaxSize()) {

                                    Text(
                                        modifier = Modifier
                                            .padding(top = 8.dp, bottom = 12.dp)
                                            .align(Alignment.CenterHorizontally),
                                        text = stringResource(R.string.discount),
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center,
                                        fontSize = 16.sp,
                                        lineHeight = 22.sp
                                    )

                                    Text(
                                        modifier = Modifier
                                            .padding(
                                                start = 16.dp,
                                                end = 12.dp,
                                                bottom = 15.dp
                                            )
                                            .fillMaxWidth(),
                                        text = page.text,
                                        textAlign = TextAlign.Start,
                                        color = colors.onSurface,
                                        fontSize = 16.sp,
                                        lineHeight = 22.sp,
                                    )

                                }
                            }
                        } else {
                            // The branch handles two or more discounts, each given weight 1f, so
                            // they split the width equally. With two cards, the first gets 16dp
                            // start and 4dp end and the second gets 4dp start and 16dp end, which
                            // gives 16dp outer margins and an 8dp gap (4 + 4) between them.
                            uiData.value.discounts.forEachIndexed { index, page ->
                                Card(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .padding(
                                            start = if (index == 0) 16.dp else 4.dp,
                                            end = if (index == 0) 4.dp else 16.dp
                                        )
                                        .weight(1f, fill = true),
                                    shape = RoundedCornerShape(4.dp),
                                    backgroundColor = colors.cardBackground,
                                    elevation = 0.dp,
                                ) {
                                    Column(modifier = Modifier
                                        .background(colors.cardBackground)
                                        .fillMaxSize()) {


                                        Text(
                                            modifier = Modifier
                                                .padding(top = 8.dp, bottom = 12.dp)
                                                .align(Alignment.CenterHorizontally),
                                            text = stringResource(R.string.discount),
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.Center,
                                            fontSize = 16.sp,
                                            lineHeight = 22.sp
                                        )

                                        Text(
                                            modifier = Modifier
                                                .padding(
                                                    start = 16.dp,
                                                    end = 12.dp,
                                                    bottom = 15.dp
                                                )
                                                .fillMaxWidth(),
                                            text = page.text,
                                            textAlign = TextAlign.Start,
                                            color = colors.onSurface,
                                            fontSize = 16.sp,
                                            lineHeight = 22.sp,
                                        )

                                    }

                                }

                            }
                        }
                    }
                }

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, end = 16.dp, top = 40.dp),
                    text = uiData.value.additionalBonusTitle,
                    color = colors.titleText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, end = 16.dp, top = 18.dp),
                    text = uiData.value.additionalBonusDescription,
                    color = colors.bodyText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.02.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                )

                // The page lambda indexes levelPoints with the page number. The page count comes
                // from the same list, so the index stays within its size as long as both read the
                // same state. beyondViewportPageCount = 2 composes up to two extra pages on each
                // side of the visible page ahead of swiping.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp, bottom = 12.dp),
                    beyondViewportPageCount = 2,
                    verticalAlignment = Alignment.Top,
                    flingBehavior = flingBehavior,
                ) { page ->
                    showLevelPointsCard(levelPoints = uiData.value.levelPoints[page])
                }

                // The dot row takes the page count and the state of the same pager, so the
                // highlighted dot follows the first carousel's current page.
                Dots(pagerState.pageCount, pagerState, Modifier.align(Alignment.CenterHorizontally), 0.dp)

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, end = 16.dp, top = 40.dp),
                    text = uiData.value.spendTitle,
                    color = colors.titleText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )

                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 24.dp),
                    shape = RoundedCornerShape(4.dp),
                    backgroundColor = colors.cardBackground,
                    elevation = 0.dp,
                ) {

                    // The spend condition is read through model.uiState instead of uiData. Both
                    // refer to the same holder, so the value is the same.
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 10.dp)
                            .background(colors.cardBackground)
                            .fillMaxWidth(),
                        text = model.uiState.value.spendCondition,
                        textAlign = TextAlign.Start,
                        color = colors.onSurface,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                    )
                }

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, end = 16.dp, top = 40.dp),
                    text = uiData.value.howToLevelUpTitle,
                    color = colors.titleText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, end = 16.dp, top = 18.dp),
                    text = uiData.value.howToLevelUpDescription,
                    color = colors.bodyText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.02.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                )

                // The second carousel shows one level-up card per item in levelUpList. It uses its
                // own state and fling behavior and follows the same prefetch and snapping rules as
                // the points carousel.
                HorizontalPager(
                    state = levelUpPagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp, bottom = 12.dp),
                    beyondViewportPageCount = 2,
                    verticalAlignment = Alignment.Top,
                    flingBehavior = levelUpFlingBehavior,
                ) { page ->
                    showLevelUpCard(page = uiData.value.levelUpList[page])
                }

                // The dot row is tied to levelUpPagerState, so it tracks only the level-up
                // carousel.
                Dots(
                    levelUpPagerState.pageCount,
                    levelUpPagerState,
                    Modifier.align(Alignment.CenterHorizontally),
                    0.dp
                )

                // The spacer and link rows appear only when at least one link exists, so an empty
                // list leaves no extra gap before the bottom spacer.
                if (uiData.value.links.isNotEmpty()) {
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp))

                    // Each link becomes a full-width row. A tap anywhere on the row passes that
                    // link's url to the platform URI handler, with no ripple shown.
                    uiData.value.links.forEach {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickableNonIndication { uriHandler.openUri(it.url) },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon tint depends on the theme: a light palette uses the fixed
                            // LinkIconTintLight color, and any other palette uses the theme's
                            // linkIconTint.
                            Image(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = 16.dp),
                                painter = painterResource(R.drawable.ic_link),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(
                                    if (colors.isLight) LinkIconTintLight else colors.linkIconTint
                                ),
                            )

                            Text(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(16.dp),
                                text = it.title,
                                color = colors.primaryText,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 0.01.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 16.sp,
                            )
                        }

                    }
                }

                // Adds 32dp of empty space after the last section, so the end of the scrolled
                // content does not sit against the screen edge.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp))
            }
        } else {
            // Shown under the toolbar for any status other than Success.
            showServiceError()
        }


    }
}



/**
 * Card for one level-up step. The title is the label of the current level. The second line puts
 * the next level's label into the level_up_to format string, and the third line puts
 * fuelToNextLevel into level_dues. getCardLevelLabel returns a string resource id, which
 * stringResource then resolves.
 */
@Composable
fun showLevelUpCard(page: LevelUpInfo) {
    val colors = MaterialTheme.colors
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = colors.cardBackground,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier
            .background(colors.cardBackground)
            .fillMaxSize(),

            ) {
            Text(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 12.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(getCardLevelLabel(page.currentLevel)),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                lineHeight = 22.sp
            )

            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 12.dp, bottom = 15.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.level_up_to, stringResource(getCardLevelLabel(page.nextLevel))),
                textAlign = TextAlign.Start,
                color = colors.onSurface,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )

            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 26.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                text = stringResource(R.string.level_dues, page.fuelToNextLevel),
                textAlign = TextAlign.Start,
                color = colors.onSurface,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )

        }
    }
}

/**
 * Error view. A fixed 164dp spacer places the 164dp image near the top. The weighted spacer at the
 * end takes all remaining height, so the column's center arrangement has no free space left to
 * distribute and the content stays anchored under the top spacer.
 */
@Composable
fun showServiceError() {
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(164.dp))

        Image(
            modifier = Modifier
                .width(164.dp)
                .height(164.dp)
                .align(Alignment.CenterHorizontally),
            painter = drawablePainter(R.drawable.ic_fueling_error),
            contentDescription = ""

        )
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 32.dp, top = 24.dp, end = 32.dp),
            text = stringResource(R.string.service_error_title),
            color = colors.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )

        // The weighted spacer absorbs the leftover height below the title.
        Spacer(modifier = Modifier.weight(1f))
    }

}

/**
 * Card for one points level. Each line joins a value from the model, a space and a lowercased
 * string resource. Kotlin's lowercase() lowercases without depending on the device locale. The
 * store and friend lines appear only when their text is non-empty, and the fuel line is always
 * drawn.
 */
@Composable
fun showLevelPointsCard(levelPoints: LevelPointsInfo) {
    val colors = MaterialTheme.colors
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = colors.cardBackground,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier
            .background(colors.cardBackground)
            .fillMaxSize(),

            ) {

            Text(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 12.dp)
                    .align(Alignment.CenterHorizontally),
                text = levelPoints.bonusTitle + " " + stringResource(R.string.dues).lowercase(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                lineHeight = 22.sp
            )


            // storePurchases is used as a non-null string. An empty value hides the whole line
            // instead of showing the label alone.
            if (levelPoints.storePurchases.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 4.dp)
                        .fillMaxWidth(),
                    text = levelPoints.storePurchases + " " + stringResource(R.string.bonus_points).lowercase(),
                    textAlign = TextAlign.Start,
                    color = colors.onSurface,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            }

            // The bottom padding depends on whether a friend line follows: 4dp when
            // invitingFriendBonus is non-empty, otherwise 28dp. Either way, the card's last line
            // ends with 28dp below it.
            Text(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = if (levelPoints.invitingFriendBonus.isNotEmpty()) 4.dp else 28.dp
                    )
                    .fillMaxWidth(),
                text = levelPoints.fuelPurchases.orEmpty() + " " + stringResource(R.string.fuel_prize).lowercase(),
                textAlign = TextAlign.Start,
                color = colors.onSurface,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )

            // The friend bonus line carries the 28dp bottom padding that the fuel line gives up
            // when this line is present.
            if (levelPoints.invitingFriendBonus.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 28.dp)
                        .fillMaxWidth(),
                    text = levelPoints.invitingFriendBonus + " " + stringResource(R.string.bonus_prize).lowercase(),
                    textAlign = TextAlign.Start,
                    color = colors.onSurface,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            }
        }
    }
}
