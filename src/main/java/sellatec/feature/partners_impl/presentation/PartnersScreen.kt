/*
 * Builds the partners screen: a toolbar, then either a full-screen network error or a
 * pull-to-refresh, paginated list. The list holds a promoted-offers row, a category list and the
 * main offer list. All data comes from PartnersViewModel's UI state, read through uiState.value,
 * where each of the three sections (promoted offers, categories, paged offers) carries its own
 * status. User actions go back to the model: pull and retry call refresh, the list's end callback
 * calls scrolledToEnd, and star taps toggle a favorite through the model's use-case repository.
 * Offer taps log an analytics event before passing the offer's id and title to the navigation
 * callback.
 */
package sellatec.feature.partners_impl.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.NetworkError
import sellatec.core.common.presentation.lists.PaginateLazyColumn
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.swiperefresh.PullRefreshIndicator
import sellatec.core.common.presentation.theme.titleTextColor
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens
import sellatec.feature.partners_impl.presentation.common.Categories
import sellatec.feature.partners_impl.presentation.common.PartnersOfferItem
import sellatec.feature.partners_impl.presentation.common.SmallPartnersOfferItem
import ru.telnotro.lukoilmobileapp.R

/**
 * Uses the view model from hiltViewModel() unless a caller passes one, and leaves the screen only
 * through the four lambdas. For offers, navigationDetails gets the offer id and then its title.
 * navigationCategory is handed directly to Categories, so its two strings are whatever that
 * component passes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PartnersScreen(navigationBack: () -> Unit,
                   onClickFavoritesButton: () -> Unit,
                   navigationDetails: (String, String) -> Unit,
                   navigationCategory: (String, String) -> Unit,
                   model: PartnersViewModel = hiltViewModel()) {
    // remember keeps the same state holder across recompositions, so every branch below reads the
    // current value from one holder through uiState.value.
    val uiState = remember { model.uiStateReadOnly }
    // The pull state's own refreshing flag is fixed at false, and a pull gesture calls
    // model.refresh. The spinner's visibility is decided separately, by the indicator at the
    // bottom, from the paged offers status.
    val state = rememberPullRefreshState(refreshing = false, model::refresh)
    // Because this is created above the when, the list keeps its scroll position even if the error
    // branch replaces the list for a while.
    val rememberLazyListState = rememberLazyListState()

    Column(
        modifier =  Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The toolbar is drawn in both branches. Its close icon calls navigationBack, and its only
        // action is the star button, which calls onClickFavoritesButton.
        SimpleToolbar(
            title = stringResource(R.string.partners_titles_main_toolbar),
            navIcon = R.drawable.ic_close,
            onNavigationIconClick = navigationBack,
            content = {
                IconButton(onClick = onClickFavoritesButton) {
                    // This string is the accessibility label of the favorites button.
                    Icon(painterResource(R.drawable.ic_star), contentDescription = "Избранные")
                }
            }
        )

        // The full-screen error appears only when all three sections are in Error at the same
        // time. If only some fail, the list is still shown, and each failed section falls back to
        // an empty list through orEmpty. For example, promoted Error, categories Success and
        // offers Error gives the promoted title over an empty row, the categories, and no offer
        // cards.
        when{
            uiState.value.promotedOfferStatus is PartnersViewModel.UiData.PromotedOfferStatus.Error && uiState.value.categoriesStatus is PartnersViewModel.UiData.CategoriesStatus.Error
            && uiState.value.partnersOffersData.status is PartnersViewModel.UiData.PartnersOffersData.Status.Error -> {
                NetworkError(
                    onRetry = model::refresh
                )
            }

            else -> {
                // pullRefresh is attached to the Box rather than the list, so the gesture covers
                // the whole area below the toolbar. The Box also lets the indicator be overlaid at
                // the top center.
                Box(modifier = Modifier.fillMaxSize().pullRefresh(state, enabled = true), contentAlignment = Alignment.TopStart) {
                    val endView = uiState.value.partnersOffersData.richOfEnd

                    // Apart from the list state and the footer flag, the positional arguments are
                    // nulls, a 0, endView (richOfEnd) and a lambda calling model.scrolledToEnd().
                    // The content is four fixed entries (promoted title, promoted row, categories
                    // title, categories), followed by one entry per loaded offer.
                    PaginateLazyColumn(
                        null,
                        rememberLazyListState,
                        null,
                        null,
                        null,
                        null,
                        // the loading footer is shown once the first page has been requested
                        uiState.value.partnersOffersData.status !is PartnersViewModel.UiData.PartnersOffersData.Status.Init,
                        0,
                        endView,
                        { model.scrolledToEnd() }
                    ) {
                        item {
                            PromotedTitle()
                        }
                        item {
                            LazyRow(
                                contentPadding = PaddingValues(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Only a Success status supplies items; any other status casts to
                                // null and gives an empty row, while the title above is still
                                // shown. Each card is 260 dp wide, with 8 dp gaps and 16 dp
                                // padding at the row's ends. A tap emits a SelectedItem event with
                                // this row's item-type label, then navigates.
                                items((uiState.value.promotedOfferStatus as? PartnersViewModel.UiData.PromotedOfferStatus.Success)?.items.orEmpty()) { data ->
                                    SmallPartnersOfferItem(
                                        modifier = Modifier
                                            .width(260.dp)
                                            .clickableNonIndication(onClick = {
                                                model.appEventsDataSource.emitEvent(
                                                    LogAnalyticsEvent(
                                                        AnalyticsEvent(
                                                            eventMarking = EventMarking.Partners,
                                                            screen = Screens.Partners,
                                                            action = Actions.SelectedItem,
                                                            parameters = listOf(
                                                                Parameters.CardNumber,
                                                                Parameters.PartnerName(data.title),
                                                                Parameters.PartnerId(data.id),
                                                                Parameters.ItemType("Популярные предложения")
                                                            )
                                                        )
                                                    )
                                                )
                                                navigationDetails(data.id, data.title)
                                            }),
                                        itemData = data,
                                        clickFavoriteButton = {
                                            model.markAsFavoriteUseCase.repository.switchFavoriteStatus(it.id)
                                        }
                                    )
                                }
                            }
                        }
                        item {
                            CategoriesTitle()
                        }
                        item {
                            // Uses the same fallback as the promoted row: without a Success
                            // status, the categories list is empty. A category tap goes straight
                            // to navigationCategory without an analytics event, unlike offer taps.
                            Categories(items = (uiState.value.categoriesStatus as? PartnersViewModel.UiData.CategoriesStatus.Success)?.items.orEmpty(), clickCategoryItem = navigationCategory)
                        }
                        // Adds one entry per loaded offer. A tap first emits a SelectedItem event
                        // carrying the card number, partner name, partner id and an item-type
                        // label different from the promoted row's, then navigates with the offer
                        // id and title. The event is therefore sent before navigation starts.
                        items(uiState.value.partnersOffersData.items) { data ->
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .clickableNonIndication(onClick = {
                                        model.appEventsDataSource.emitEvent(
                                            LogAnalyticsEvent(
                                                AnalyticsEvent(
                                                    eventMarking = EventMarking.Partners,
                                                    screen = Screens.Partners,
                                                    action = Actions.SelectedItem,
                                                    parameters = listOf(
                                                        Parameters.CardNumber,
                                                        Parameters.PartnerName(data.title),
                                                        Parameters.PartnerId(data.id),
                                                        Parameters.ItemType("Все предложения")
                                                    )
                                                )
                                            )
                                        )
                                        navigationDetails(data.id, data.title)
                                    }),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The star calls switchFavoriteStatus with the id of the item
                                // passed back, going straight to the repository of the model's
                                // markAsFavoriteUseCase. The promoted row makes the same call.
                                PartnersOfferItem(
                                    modifier = Modifier.fillMaxWidth(),
                                    itemData = data,
                                    clickFavoriteButton = {
                                        model.markAsFavoriteUseCase.repository.switchFavoriteStatus(it.id)
                                    }
                                )
                            }
                        }
                    }

                    // The spinner shows only while the paged offers status is Loading; loading of
                    // the promoted offers or categories does not show it. It is declared after the
                    // list inside the Box, so it draws on top of it.
                    PullRefreshIndicator(
                        refreshing = uiState.value.partnersOffersData.status is PartnersViewModel.UiData.PartnersOffersData.Status.Loading,
                        state = state,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
            }

        }

    }
}

/**
 * Header for the categories section: 40 dp of space above separates it from the promoted row, and
 * 12 dp below leads into the categories. Unlike PromotedTitle, it sets a 24 sp line height.
 */
@Composable
fun CategoriesTitle() {
    Spacer(modifier = Modifier.height(40.dp))
    Text(
        text = stringResource(R.string.partners_titles_categories),
        modifier = Modifier.padding(start = 16.dp),
        style = TextStyle(
            color = MaterialTheme.colors.titleTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp
        )
    )
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * Header for the promoted row, using the same 20 sp bold title style and 16 dp start inset as
 * CategoriesTitle, with 16 dp of space above and 12 dp below.
 */
@Composable
fun PromotedTitle() {
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.partners_titles_promoted),
        modifier = Modifier.padding(start = 16.dp),
        style = TextStyle(
            color = MaterialTheme.colors.titleTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    )
    Spacer(modifier = Modifier.height(12.dp))
}
