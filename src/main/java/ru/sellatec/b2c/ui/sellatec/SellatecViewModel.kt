/*
 * Keeps the app shell's UI state as Compose state: the day/night mode, whether the user has cards,
 * the bottom navigation items, and a stream of country toggle change events. The init block starts
 * four coroutines on the IO dispatcher. Each collects a repository flow and switches to the main
 * dispatcher before writing state. When the card list is non-empty, it also fetches cards and logs
 * an analytics event on the first emission. It then starts, at most once, a job that requests
 * offline QR codes for the stored cards while the network is up.
 */
package ru.sellatec.b2c.ui.sellatec

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.loyaltyCardStep1
import sellatec.feature.badge_counters.api.domain.BadgeCountersRepository
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.qr.api.domain.QrRepository
import ru.sellatec.b2c.NetworkState
import ru.sellatec.b2c.navigation.NavigationBottom

@HiltViewModel
class SellatecViewModel @Inject constructor(
    val authRepository: CheckInAuthRepository,
    val qrRepository: QrRepository,
    val countryToggleRepository: CountryToggleRepository,
    val dataStoreSource: DataStoreSource,
    val badgeCountersRepository: BadgeCountersRepository,
    val appEventsDataSource: AppEventsDataSource,
    val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Equality uses status only. Auth is a plain class without equals, so two Auth() instances
     * differ, while NotAuth, a data object, always matches itself.
     */
    class AuthState(
        val status: Status,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthState) return false
            if (status != other.status) return false
            return true
        }

        override fun hashCode(): Int {
            return status.hashCode()
        }

        override fun toString(): String {
            return "AuthState(status=$status)"
        }

        sealed class Status {
            class Auth : Status()
            data object NotAuth : Status()
        }
    }

    /**
     * Set once, the first time cards exist, and never cleared here, so the stored-card observation
     * below is launched at most once per ViewModel.
     */
    private var cardListJob: Job? = null

    private val authState = mutableStateOf(AuthState(AuthState.Status.NotAuth))
    val authStateReadable: State<AuthState> = authState

    /**
     * With replay 1, a late collector still gets the last change. The extra buffer lets the
     * non-suspending tryEmit below succeed while collectors lag by up to five events.
     */
    private val countryChangeEvents = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 5,
    )
    val countryChangeEventsFlow = countryChangeEvents


    private val navigationItems = mutableStateOf(emptyList<NavigationBottom>())
    val navigationItemsReadable: State<List<NavigationBottom>> = navigationItems

    private val dayNightMode = mutableStateOf<DayNightMode>(DayNightMode.System)
    val dayNightModeReadable: State<DayNightMode> = dayNightMode

    /**
     * True only until the first card-list emission is handled, because the end of that handler
     * always sets it to false.
     */
    private val shouldLoadCards = mutableStateOf(true)

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            dataStoreSource.readDayNightMode().collect { mode ->
                withContext(dispatchersProvider.mainDispatcher) {
                    dayNightMode.value = mode
                }
            }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            authRepository.observeCardList().collect { cardList ->
                withContext(dispatchersProvider.mainDispatcher) {
                    authState.value = if (cardList.isEmpty()) {
                        AuthState(status = AuthState.Status.NotAuth)
                    } else {
                        AuthState(status = AuthState.Status.Auth())
                    }

                    if (authStateReadable.value.status != AuthState.Status.NotAuth) {
                        // The value is read before launching because the handler sets the state to
                        // false right after, before the launched filter runs. For example, on the
                        // first non-empty emission the captured value is true and a successful
                        // fetch is logged. On later emissions it is false, so fetches still run
                        // but log nothing.
                        val mShouldLoadCards = shouldLoadCards.value
                        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                            authRepository.fetchCard()
                                .filter { result -> result is ApiResult.Success && mShouldLoadCards }
                                .collect {
                                    appEventsDataSource.emitEvent(
                                        LogAnalyticsEvent(loyaltyCardStep1.value)
                                    )
                                }
                        }
                        if (cardListJob == null) {
                            cardListJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                                val cardList = authRepository.getCardsFromDb()
                                withContext(dispatchersProvider.mainDispatcher) {
                                    // Runs on the main dispatcher. Identical consecutive lists are
                                    // skipped, and the network check is made once per distinct
                                    // list. If the device is offline, that list gets no QR request
                                    // until a different list arrives.
                                    cardList.distinctUntilChanged().collectLatest { list ->
                                        if (NetworkState.connectionState.value) {
                                            val idList = list.map { it.cardId }
                                            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                                                // The empty collect only drives the flow so its work
                                                // happens; emitted values are discarded.
                                                qrRepository.offlineQrMultiple(ArrayList(idList)).collect()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs after every emission, whether or not cards exist.
                    shouldLoadCards.value = false
                }
            }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Reduces each toggle set to its menu and bottomNavigation pair. Changes to other
            // fields are then dropped by distinctUntilChanged and raise no event.
            countryToggleRepository.observeCountryToggles()
                .map { countryToggle ->
                    countryToggle.menu to countryToggle.bottomNavigation
                }
                .distinctUntilChanged()
                .collectIndexed { index, _ ->
                    // The first value is the initial state; only later changes are reported
                    if (index > 0) {
                        withContext(dispatchersProvider.mainDispatcher) {
                            // The boolean result of tryEmit is ignored, so an event that finds the
                            // buffer full is lost.
                            countryChangeEvents.tryEmit(Unit)
                        }
                    }
                }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            combine(
                badgeCountersRepository.counters().map {
                    // Only the total matters. For example, 0 news, 2 promos, 0 partners and 1
                    // survey give 3, which selects the badged menu item below.
                    it.newsCount + it.promosCount + it.partnersCount + it.surveysCount
                },
                countryToggleRepository.observeCountryToggles(),
            ) { badges, countryToggles ->
                badges to countryToggles
            }.collect { (badges, countryToggles) ->
                val items = mutableListOf<NavigationBottom>()
                // The list always holds five items in this order: Main, Promo or Refuel, Qr, Map,
                // then Menu with or without a badge.
                items += NavigationBottom.Main
                if (countryToggles.promoInBottomNavigation) {
                    items += NavigationBottom.Promo
                } else {
                    items += NavigationBottom.Refuel
                }
                items += NavigationBottom.Qr
                items += NavigationBottom.Map
                if (badges > 0) {
                    items += NavigationBottom.MenuWithBadge
                } else {
                    items += NavigationBottom.Menu
                }
                withContext(dispatchersProvider.mainDispatcher) {
                    navigationItems.value = items
                }
            }
        }
    }
}
