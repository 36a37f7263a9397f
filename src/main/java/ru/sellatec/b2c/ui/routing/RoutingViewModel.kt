/*
 * Turns incoming Android intents (app links, push notifications, home-screen shortcuts and widget
 * taps) into `IntentRoute` values on `routes`, and exposes an auth bottom-sheet flag on
 * `uiStateFlow`. A collector started in `init` caches the first auth card's number, and the
 * app-link and shortcut handlers read it to send unauthenticated users to `ConnectCard` instead.
 * Each handler launches its own coroutine on the IO dispatcher, so routes from different handlers
 * have no fixed order. Notification and shortcut opens also log analytics events through
 * `appEventsDataSource`.
 */
package ru.sellatec.b2c.ui.routing

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import sellatec.core.common.api.models.NotificationData
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.insertCardNumber
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.shortcutsStep1
import sellatec.feature.app_events.api.domain.analytics.shortcutsStep2
import sellatec.feature.app_events.api.domain.analytics.shortcutsStep3
import sellatec.feature.app_events.api.domain.analytics.shortcutsStep4
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.mts.api.domain.MtsRepository
import ru.sellatec.b2c.ui.sellatec.IntentRoute

@HiltViewModel
class RoutingViewModel @Inject constructor(
    private val cardRepository: CardRepository,
    private val mtsRepository: MtsRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * No replay or buffer: a route emitted while nothing collects `routes` is dropped, and `emit`
     * suspends until every current collector has taken it.
     */
    private val routeFlow = MutableSharedFlow<IntentRoute>()
    /**
     * Starts hidden; only a `NeedAuthThrowable` in `tryHandleAppLinksRoute` sets it to true, and
     * `hideAuthBottomSheet` clears it.
     */
    private val uiState = MutableStateFlow(UIData(authBottomSheetVisible = false))

    val routes: Flow<IntentRoute> = routeFlow
    val uiStateFlow: Flow<UIData> = uiState

    /**
     * Written by the `init` collector and read by the handlers. It stays null until
     * `observeAuthCards` first emits, so any handler that runs earlier treats the user as having
     * no card.
     */
    private var cardNumber: String? = null

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            cardRepository.observeAuthCards()
                .collect {
                    // Only the first card counts, and an empty number becomes null, so the
                    // handlers' `isNullOrEmpty` checks see one "no card" state.
                    cardNumber = it.firstOrNull()?.cardNumber?.ifEmpty { null }
                }
        }
    }

    @Suppress("unused")
    fun hideAuthBottomSheet() {
        // The flag is changed on the main dispatcher, the same place the app-link handler sets it
        // to true.
        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
            uiState.value = uiState.value.copy(authBottomSheetVisible = false)
        }
    }

    fun tryHandleAppLinksRoute(intent: Intent?) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // The card is read once, so `needAuth` and the `card!!` below use the same value. When
            // `needAuth` is false, `card` is non-null and non-empty.
            val card = cardNumber
            val needAuth = card.isNullOrEmpty()
            try {
                resolveRoute(intent, cardNumber)?.let {
                    // `Promocodes` and `Partners` routes need a card. Without one, only
                    // `ConnectCard` is emitted; with one, the route falls through to the emit at
                    // the end.
                    if (it is IntentRoute.Promocodes || it is IntentRoute.Partners) {
                        if (needAuth) {
                            routeFlow.emit(IntentRoute.ConnectCard)
                            return@launch
                        }
                    } else if (it == IntentRoute.MtsSubscribe) {
                        if (needAuth) {
                            routeFlow.emit(IntentRoute.ConnectCard)
                            return@launch
                        }
                        // `collect` suspends until the banner flow completes. Each `Success` that
                        // carries a `webLink` emits a browser route with the card number inserted.
                        // Only after the flow ends is `MtsSubscribe` itself emitted below.
                        mtsRepository.getMtsBanner().collect { result ->
                            if (result is ApiResult.Success) {
                                result.data?.webLink?.let { webLink ->
                                    routeFlow.emit(
                                        IntentRoute.WebBrowser(webLink.insertCardNumber(card!!)),
                                    )
                                }
                            }
                        }
                    }

                    // Every resolved route that did not return early ends here, including
                    // `MtsSubscribe` after any `WebBrowser` routes.
                    routeFlow.emit(it)
                }
            } catch (_: NeedAuthThrowable) {
                withContext(dispatchersProvider.mainDispatcher) {
                    uiState.value = uiState.value.copy(authBottomSheetVisible = true)
                }
            }
        }
    }

    fun tryHandleNotificationRoute(intent: Intent?) {
        // The extra is read before the coroutine starts, on the caller's thread.
        val payload = intent?.getStringExtra("notification_data")
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // A missing or empty payload yields null without parsing. Malformed JSON is printed
            // and also yields null, so nothing is logged or routed.
            val notificationData: NotificationData? = try {
                payload
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { Json.decodeFromString<NotificationData>(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            notificationData?.let {
                // The open is logged only when the notification id is non-empty. Routing below
                // happens whether or not it was logged.
                it.id.takeIf { it.isNotEmpty() }?.let {
                    val notificationIdParam = Parameters.NotificationId(it)
                    val parameters = listOf(
                        Parameters.TargetPlatform,
                        Parameters.AppVersion,
                        notificationIdParam,
                    )
                    val event = AnalyticsEvent(
                        eventMarking = EventMarking.PushNotifications,
                        action = Actions.PushNotificationOpen,
                        parameters = parameters,
                    )
                    appEventsDataSource.emitEvent(LogAnalyticsEvent(event))
                }

                // `Custom` maps to null, so no route is emitted for it. `Promocodes` ignores its
                // payload and always opens the list with null.
                when (val type = it.type) {
                    NotificationData.Type.Custom -> null
                    is NotificationData.Type.Action -> IntentRoute.Promo(type.id)
                    NotificationData.Type.ActionsList -> IntentRoute.PromoList
                    NotificationData.Type.Coupons -> IntentRoute.Coupons
                    NotificationData.Type.Donate -> IntentRoute.Charity
                    NotificationData.Type.Emissions -> IntentRoute.SaveForest
                    NotificationData.Type.Help -> IntentRoute.Help
                    NotificationData.Type.HelpPopularQuestions -> IntentRoute.HelpPopularQuestions
                    NotificationData.Type.SellatecProducts -> IntentRoute.SellatecProducts
                    NotificationData.Type.SellatecProductsOil -> IntentRoute.SellatecProductsOil
                    is NotificationData.Type.News -> IntentRoute.News(type.id)
                    NotificationData.Type.NewsList -> IntentRoute.NewsList
                    NotificationData.Type.Operations -> IntentRoute.Transactions
                    is NotificationData.Type.Partners -> IntentRoute.Partners(type.id)
                    is NotificationData.Type.PartnersCategory -> IntentRoute.PartnersCategory(type.id)
                    is NotificationData.Type.PartnersList -> IntentRoute.PartnersList(tag = type.tag)
                    is NotificationData.Type.Promocodes -> IntentRoute.Promocodes(null)
                    NotificationData.Type.Quiz -> IntentRoute.Quiz
                    NotificationData.Type.Settings -> IntentRoute.Settings
                    NotificationData.Type.SettingsBackgroundTheme -> IntentRoute.ChangeAppTheme
                    NotificationData.Type.SettingsChangePassword -> IntentRoute.ChangePassword
                    NotificationData.Type.SettingsDeleteAccount -> IntentRoute.DeleteAccount
                    NotificationData.Type.SettingsDisableCard -> IntentRoute.UnbindCard
                    NotificationData.Type.SettingsNotifications -> IntentRoute.Notifications
                    NotificationData.Type.SettingsPaymentsMethod -> IntentRoute.PaymentsMethods
                    is NotificationData.Type.UnratedOperation -> IntentRoute.UnratedOperation(type.cardId)
                }?.let { routeFlow.emit(it) }
            }
        }
    }

    fun tryHandleShortcutRoute(intent: Intent?) {
        // The intent's extras are read on the caller's thread: the handlers' coroutines run at once and one removes an extra.
        val extra = intent?.getStringExtra(ShortcutRoutes.EXTRA)
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            val route: IntentRoute? = when (extra) {
                ShortcutRoutes.FUELING -> IntentRoute.FuelingNear
                ShortcutRoutes.MAP -> IntentRoute.Map
                ShortcutRoutes.TRANSACTIONS -> IntentRoute.Transactions
                ShortcutRoutes.QR -> {
                    // The QR screen needs a bound card. Without one, the shortcut opens
                    // `ConnectCard` instead.
                    if (cardNumber.isNullOrEmpty()) {
                        IntentRoute.ConnectCard
                    } else {
                        IntentRoute.Qr
                    }
                }

                else -> null
            }

            // A missing or unknown shortcut extra emits nothing and logs nothing.
            if (route == null) return@launch

            // The analytics event is logged after the route emit returns, that is, after current
            // collectors have received it.
            routeFlow.emit(route)
            // `Qr` and `ConnectCard` log the same step-1 event, so a QR shortcut is counted alike
            // with or without a card.
            val event = when (route) {
                IntentRoute.FuelingNear -> shortcutsStep2.value
                IntentRoute.Map -> shortcutsStep3.value
                IntentRoute.Qr,
                IntentRoute.ConnectCard -> shortcutsStep1.value
                IntentRoute.Transactions -> shortcutsStep4.value
                else -> null
            }
            if (event != null) {
                appEventsDataSource.emitEvent(LogAnalyticsEvent(event))
            }
        }
    }

    fun tryHandleWidgetRoute(intent: Intent?) {
        // The extra is removed as soon as it is read, so handling the same `Intent` object again
        // finds no action and routes nothing.
        val action = intent?.getStringExtra("widget_action")?.also { intent.removeExtra("widget_action") }
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Each known widget action maps to one route. Any other string, or a missing extra,
            // gives null.
            val route = action?.let {
                when (it) {
                    "widget_action_burning_points" -> IntentRoute.BurningPoints
                    "widget_action_coupons" -> IntentRoute.Coupons
                    "widget_action_points" -> IntentRoute.Points
                    "widget_action_refuel" -> IntentRoute.FuelingNear
                    "widget_action_auth" -> IntentRoute.ConnectCard

                    else -> null
                }
            }

            // A route is emitted only when the action matched. Widget taps log no analytics event
            // here.
            route?.let {
                routeFlow.emit(it)
            }
        }
    }
}
