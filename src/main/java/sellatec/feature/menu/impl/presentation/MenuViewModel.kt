/*
 * Holds the state of a menu screen and keeps it current from three streams: the current region's
 * name, the badge counters, and country toggles that decide which menu items appear. Each stream
 * is collected in its own coroutine on Dispatchers.IO, started from init. Every update switches to
 * Dispatchers.Main and then replaces the single Compose state value with a copy that changes only
 * that stream's fields. Because each writer copies the latest value, the streams can emit in any
 * order without clearing one another's fields. Two click handlers only send analytics events and
 * leave the state untouched.
 */
package sellatec.feature.menu.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.partnersStep2
import sellatec.feature.app_events.api.domain.analytics.saveForestStep1
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.menu.api.domain.GetBadgeCountersUseCase
import sellatec.feature.menu.api.domain.GetCurrentRegionUseCase

@HiltViewModel
internal class MenuViewModel @Inject constructor(
    private val countryToggleRepository: CountryToggleRepository,
    private val getCurrentRegionUseCase: GetCurrentRegionUseCase,
    private val getBadgeCountersUseCase: GetBadgeCountersUseCase,
    val appEventsDataSource: AppEventsDataSource,
) : ViewModel() {

    /**
     * The state starts with no region, empty badge strings and no menu items, so the screen has a
     * value to render before any stream emits. An empty string stands for a count that is zero or
     * less.
     */
    private val _uiState: MutableState<UiData> = mutableStateOf(
        UiData(
            regionTitle = null,
            newsBadgeCount = "",
            promosBadgeCount = "",
            partnersBadgeCount = "",
            surveysBadgeCount = "",
            infoSectionCounter = "",
            menuItems = emptyList(),
        )
    )
    /**
     * This is the read-only view for the UI; only this class writes through _uiState.
     */
    val uiState: State<UiData> = _uiState

    /**
     * Sends the partnersStep2 event through the events data source and returns whatever sendEvent
     * returns.
     */
    fun onPartnersClick() = appEventsDataSource.sendEvent(LogAnalyticsEvent(partnersStep2.value))

    fun onSaveForestClick() = appEventsDataSource.sendEvent(LogAnalyticsEvent(saveForestStep1.value))

    init {
        // Each of the three collectors runs until viewModelScope is cancelled, which happens when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            getCurrentRegionUseCase.regionsRepository
                .observeCurrentRegion()
                .onEach { region ->
                    withContext(Dispatchers.Main) {
                        // A null region sets regionTitle back to null instead of keeping the
                        // previous name.
                        _uiState.value = _uiState.value.copy(
                            regionTitle = region?.name
                        )
                    }
                }.collect()
        }

        viewModelScope.launch(Dispatchers.IO) {
            getBadgeCountersUseCase.badgeCountersRepository
                .counters()
                .onEach { badgeCounters ->
                    withContext(Dispatchers.Main) {
                        // Counts of zero or below become an empty string. For example, newsCount 3
                        // and surveysCount 0 give newsBadgeCount "3", surveysBadgeCount "" and
                        // infoSectionCounter "3", which is the sum of the news and surveys counts.
                        _uiState.value = _uiState.value.copy(
                            newsBadgeCount = badgeCounters.newsCount.takeIf { it > 0 }?.toString().orEmpty(),
                            promosBadgeCount = badgeCounters.promosCount.takeIf { it > 0 }?.toString().orEmpty(),
                            partnersBadgeCount = badgeCounters.partnersCount.takeIf { it > 0 }?.toString().orEmpty(),
                            surveysBadgeCount = badgeCounters.surveysCount.takeIf { it > 0 }?.toString().orEmpty(),
                            infoSectionCounter = (badgeCounters.newsCount + badgeCounters.surveysCount)
                                .takeIf { it > 0 }
                                ?.toString()
                                .orEmpty(),
                        )
                    }
                }
                .collect()
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Every emission rebuilds the whole list in a fixed order, and the toggles only
            // include or drop items. With all four toggles off, ten items remain, starting with
            // Coupons and ending with Help.
            countryToggleRepository
                .observeCountryToggles()
                .collect { countryToggles ->
                    val menuItems = buildList {
                        // Promos
                        if (countryToggles.promoInMenu) {
                            add(MenuItemType.Promos)
                        }

                        // Promo Codes
                        if (countryToggles.promoCodesInMenu) {
                            add(MenuItemType.PromoCodes)
                        }

                        // Coupons
                        add(MenuItemType.Coupons)

                        // Partners
                        add(MenuItemType.Partners)

                        // Donate
                        if (countryToggles.donate) {
                            add(MenuItemType.Donate)
                        }

                        // Operations history
                        add(MenuItemType.OperationsHistory)

                        // News
                        add(MenuItemType.News)

                        // Surveys
                        add(MenuItemType.Surveys)

                        // Save forest
                        if (countryToggles.saveForest) {
                            add(MenuItemType.SaveForest)
                        }

                        // Settings
                        add(MenuItemType.Settings)

                        // SELLATEC products
                        add(MenuItemType.SellatecProducts)

                        // About company
                        add(MenuItemType.AboutCompany)

                        // About app
                        add(MenuItemType.AboutApp)

                        // Help
                        add(MenuItemType.Help)
                    }
                    // The list is built on IO, and only the state write moves to Main, where the
                    // other collectors also write. This keeps the read-copy-write steps from
                    // interleaving.
                    withContext(Dispatchers.Main) {
                        _uiState.value = _uiState.value.copy(
                            menuItems = menuItems,
                        )
                    }
                }
        }
    }
}
