/*
 * Builds the main screen: a header row over a pull-to-refresh area that shows a scrolling column
 * of feature snippets when the device is online and an offline screen when it is not. Screen state
 * comes from `MainViewModel` and is written back to it directly. A pull refresh resets the model's
 * `uiData` and emits on a shared flow that most snippets collect, so they reload together. Two
 * `LaunchedEffect`s watch the update-app and e-agreement requests; each navigates once and then
 * overwrites the model state so the request does not fire again. Error overlays are chosen from
 * `snippetStatus`.
 */
package ru.sellatec.b2c.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.presentation.NetworkError
import sellatec.core.common.presentation.OfflineMainScreen
import sellatec.core.common.presentation.ServiceError
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.swiperefresh.PullRefreshIndicator
import sellatec.core.common.presentation.shimmerBrush
import sellatec.core.common.presentation.theme.backgroundPrimary
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.coffee_snippet.impl.presentation.CoffeeSnippet
import sellatec.feature.main_banner.impl.presentation.showMainBannerSnippet
import sellatec.feature.main_card.impl.presentation.MainCardSnippet
import sellatec.feature.mts.impl.presentation.MtsScreen
import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippet
import sellatec.feature.partners_impl.presentation.snippet.PartnersSnippet
import sellatec.feature.rating.impl.presentation.RatingOnMainSnippet
import sellatec.feature.save_forest.impl.presentation.SaveForestSnippet
import sellatec.feature_promo_impl.presentation.redesign.snippet.PromoSnippet
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.partnersStep3
import sellatec.feature.app_events.api.domain.analytics.promoStep1
import ru.sellatec.b2c.NetworkState
import ru.telnotro.lukoilmobileapp.R

/**
 * Every navigation target is passed in as a callback, so this function only wires snippets to
 * callers. The model defaults to the Hilt-provided instance.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MainScreen(
    onClickFavoritesButton: () -> Unit,
    navigationTransactions: () -> Unit,
    navigationRating: (Int) -> Unit,
    onPromoItemClick: (String, String) -> Unit,
    onShowAllPromoButtonClick: () -> Unit,
    onPartnerItemClick: (String, String) -> Unit,
    onServiceItemClick: (String, String) -> Unit,
    onShowAllPartnersButtonClick: () -> Unit,
    navigateCardDetail: () -> Unit,
    navigateCoupons: () -> Unit,
    navigateBurningPoints: () -> Unit,
    navigatePromoCodes: (String) -> Unit,
    navigationLink: (String) -> Unit,
    navigationUpdateApp: (String, String?) -> Unit,
    navigationEAgreement: (String, String, String) -> Unit,
    navigationAuth: () -> Unit,
    navigationSettings: () -> Unit,
    model: MainViewModel = hiltViewModel()
) {

    val colors = MaterialTheme.colors
    // Each `remember` keeps the model's state holder across recompositions. Reading it through
    // `by` re-reads its current value each time.
    val updateApp by remember { model.updateApp }
    val cardEAgreement by remember { model.cardEAgreement }
    val uiData by remember { model.uiData }
    // `derivedStateOf` makes readers of `networkStatus` recompose only when `snippetStatus`
    // changes, not when other `uiData` fields change. It is keyed on the `uiData` holder, so a new
    // holder rebuilds it.
    val networkStatus by remember(model.uiData) {
        derivedStateOf { model.uiData.value.snippetStatus }
    }

    // Replay is 0, so a snippet that starts collecting later never sees earlier refreshes. The
    // one-slot buffer lets `tryEmit` succeed without suspending while a collector is busy. A
    // second emit made before that slot drains is dropped, because `tryEmit` then returns false.
    val refreshState: MutableSharedFlow<Unit> = remember { MutableSharedFlow(extraBufferCapacity = 1) }

    // Passed to `PromoSnippet` as `refreshInterval` and raised only by a pull refresh, not by an
    // error retry. For example, after two pulls it is 2 while other snippets have received two
    // `Unit`s.
    val counterGetCategories = remember { mutableLongStateOf(0L) }

    // `refreshing` is always false, so the indicator springs back at once and no snippet reports
    // loading to it. `onRefresh` resets `uiData` first, then signals the snippets, then bumps the
    // counter.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = {
            model.resetUiData()
            refreshState.tryEmit(Unit)
            counterGetCategories.longValue += 1
        }
    )

    // This one flag enables the pull gesture and also picks between the snippet column and the
    // offline screen.
    val network by NetworkState.connectionState.collectAsState()

    // Opens the update screen once and resets the update request
    LaunchedEffect(updateApp.updateRequired) {
        // `skipAvailable` is passed as the string "true" or "false". The model state is then
        // overwritten with `updateRequired = false`. That changes the effect key, but the check
        // fails, so the update screen is not opened twice.
        if (updateApp.updateRequired) {
            navigationUpdateApp(updateApp.skipAvailable.toString(), updateApp.url)
            model.updateAppState.value = MainViewModel.UpdateApp(
                status = MainViewModel.UpdateApp.Status.Idle,
                updateRequired = false,
                skipAvailable = true,
                url = null
            )
            // This hands the screen to the rating check and keeps the coffee bottom sheet off.
            // `RatingOnMainSnippet`'s `onEndOfWork` later reverses both flags.
            model.uiDataState.value = model.uiDataState.value.copy(
                ratingAllow = true,
                coffeeBottomSheetAllow = false
            )
        }
    }
    LaunchedEffect(cardEAgreement.agreementRequired) {
        // Any `agreementRequired` value other than the two checked strings opens the agreement
        // screen with the current phone and url.
        if (cardEAgreement.agreementRequired != "NONE" && cardEAgreement.agreementRequired != "ACCEPTED") {
            val eAgreement = cardEAgreement.agreementRequired
            val phone = cardEAgreement.phone
            val url = cardEAgreement.url
            navigationEAgreement(eAgreement, phone, url)
            // Writing "NONE" changes the effect key. The effect reruns, fails the check and does
            // not navigate again.
            model.cardEAgreementState.value = MainViewModel.CardEAgreement(
                status = MainViewModel.CardEAgreement.Status.Idle,
                agreementRequired = "NONE",
                phone = "",
                url = ""
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.backgroundPrimary)
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp)
                .background(colors.backgroundPrimary),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_sellatec),
                contentDescription = "sellatec_image"
            )
            val paddingModifier = Modifier.padding(start = 8.dp)
            // Tapping the card-holder name opens settings, with no ripple.
            val nonIndication = Modifier.clickableNonIndication(onClick = navigationSettings)

            // The value is read during composition, so the text shows whatever `cardHolder` holds
            // at that moment.
            Text(
                text = model.cardHolder.value,
                modifier = paddingModifier.then(nonIndication),
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            )
            // Weight 1 takes up all the free width, which pushes the favorites icon to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_main_fav),
                contentDescription = "fav_image",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickableNonIndication(onClick = onClickFavoritesButton)
            )
        }

        // The second `pullRefresh` argument is the enabled flag, so the pull gesture does nothing
        // while offline.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState, network),
        ) {
            if (network) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {

                    Spacer(modifier = Modifier.height(8.dp))

                    // Checks for unrated items only while `ratingAllow` is set. When it finishes,
                    // it clears that flag and turns on the coffee bottom sheet, so the two never
                    // run together.
                    RatingOnMainSnippet(
                        checkUnrated = uiData.ratingAllow,
                        updateFlow = refreshState,
                        onEndOfWork = { model.uiDataState.value = model.uiDataState.value.copy(ratingAllow = false, coffeeBottomSheetAllow = true) },
                        navigationTransactions = navigationTransactions,
                        navigationRating = navigationRating
                    )

                    // The first `MainSnippetHandler` argument gives each snippet its own index: 0
                    // banner, 1 card, 2 promo, 3 partners. Services, coffee, MTS and save-forest
                    // get none.
                    showMainBannerSnippet(
                        refreshState = refreshState,
                        updateData = MainSnippetHandler(0, model),
                    )

                    MainCardSnippet(
                        gradient = shimmerBrush(),
                        navigateCoupons = navigateCoupons,
                        navigateBurningPoints = navigateBurningPoints,
                        navigateCardDetail = navigateCardDetail,
                        navigatePromoCodes = navigatePromoCodes,
                        updateFlow = refreshState,
                        onChangeStatus = MainSnippetHandler(1, model),
                    )

                    // `AnalyticsClickHandler` indices are a separate numbering from
                    // `MainSnippetHandler`: 0 promo, 1 services, 2 partners. "Show all" logs its
                    // analytics event before navigating.
                    PromoSnippet(
                        title = stringResource(R.string.promo_snippet_titles_main),
                        onItemClick = AnalyticsClickHandler(onPromoItemClick, model, 0),
                        onShowAllButtonClick = {
                            model.appEvents.emitEvent(LogAnalyticsEvent(promoStep1.value))
                            onShowAllPromoButtonClick()
                        },
                        navigateCoupons = navigateCoupons,
                        onStatusChange = MainSnippetHandler(2, model),
                        refreshInterval = counterGetCategories.longValue,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // Enabled only after the rating snippet hands off. A promo opened from here
                    // passes an empty second argument to `onPromoItemClick`.
                    CoffeeSnippet(
                        isActive = uiData.coffeeBottomSheetAllow,
                        navigateCoupons = navigateCoupons,
                        navigatePromo = { id -> onPromoItemClick(id, "") },
                        updateFlow = refreshState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 32.dp,
                                end = 16.dp
                            )
                    )

                    // Gets no refresh flow, so a pull refresh does not signal it.
                    MtsScreen(
                        gradient = shimmerBrush()
                    )

                    // The spacer sits inside the condition, so a hidden services snippet leaves no
                    // 32dp gap.
                    if (uiData.isShowServices) {
                        Spacer(modifier = Modifier.height(32.dp))
                        ServicesSnippet(
                            modifier = Modifier.fillMaxWidth(),
                            onItemClick = AnalyticsClickHandler(onServiceItemClick, model, 1),
                            navigationAuth = navigationAuth,
                            updateFlow = refreshState
                        )
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    PartnersSnippet(
                        modifier = Modifier.fillMaxWidth(),
                        onItemClick = AnalyticsClickHandler(onPartnerItemClick, model, 2),
                        onShowAllButtonClick = {
                            model.appEvents.emitEvent(LogAnalyticsEvent(partnersStep3.value))
                            onShowAllPartnersButtonClick()
                        },
                        onChangeStatus = MainSnippetHandler(3, model),
                        navigationAuth = navigationAuth,
                        updateFlow = refreshState,
                    )

                    if (uiData.isShowSaveForest) {
                        Spacer(modifier = Modifier.height(32.dp))
                        SaveForestSnippet(
                            navigationLink = navigationLink
                        )
                    }

                    // Adds empty space at the end of the scrolling column.
                    Spacer(modifier = Modifier.height(96.dp))
                }

                // These overlays are placed in the `Box` after the column, so they draw over the
                // snippets. A retry resets and signals the snippets but does not bump
                // `counterGetCategories`.
                when (networkStatus) {
                    SnippetStatus.NetworkError -> NetworkError(
                        height = 100.dp,
                        onRetry = {
                            model.resetUiData()
                            refreshState.tryEmit(Unit)
                        }
                    )

                    SnippetStatus.ServiceError -> ServiceError(
                        bottomPadding = 100f,
                        onRetry = {
                            model.resetUiData()
                            refreshState.tryEmit(Unit)
                        }
                    )

                    else -> {}
                }
            } else {
                // Shows the size of the model's offline QR list. Its callback asks the model to
                // refresh the card list.
                OfflineMainScreen(count = model.qrOfflineList.value.size) {
                    model.updateCardListAfterOffline()
                }
            }
            // Drawn last in the `Box`, so it sits above the content and any error overlay. It is
            // also shown on the offline screen, where the gesture is disabled.
            PullRefreshIndicator(
                refreshing = false,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
