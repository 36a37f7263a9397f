/*
 * A Hilt view model for a partner offer details screen. On creation it reads the partner id,
 * partner name and a forced-URL flag from saved state, logs an open-screen analytics event and
 * starts loadOffer on the IO dispatcher. loadOffer gathers card data, then passes each emission of
 * the repository's details flow to loadOfferDetails. loadOfferDetails turns the ApiResult into a
 * flow whose collection writes a new UiData into the Compose state. Native and non-forced
 * WebBrowser offers keep following the favorites flow, so the screen is rebuilt when favorites
 * change. Click handlers log analytics, then either toggle a favorite or hand the offer to
 * OfferDetailsClickAction.
 */
package sellatec.feature.partners_impl.presentation.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.insertCardNumber
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.partners.domain.PartnersRepository
import sellatec.feature.partners.domain.models.PartnersOfferDetails

@HiltViewModel
internal class PartnersOfferDetailsViewModel @Inject constructor(
    private val partnersRepository: PartnersRepository,
    private val dataStoreSource: DataStoreSource,
    private val cardRepository: CardRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
): ViewModel() {

    /**
     * The state starts as Loading with no auth bottom sheet. Only this class writes it, and
     * uiState exposes it read-only.
     */
    private val _uiState: MutableState<UiData> = mutableStateOf(
        UiData(
            status = UiData.Status.Loading,
            needAuthBottomSheet = false
        )
    )
    val uiState: State<UiData> = _uiState
    /**
     * When the partnerId argument is absent, init logs nothing and starts no load, so the status
     * keeps its initial Loading value.
     */
    private val partnerId: String? = savedStateHandle.get<String>("partnerId")
    /**
     * Falls back to an empty string, so every analytics event built here gets a non-null partner
     * name.
     */
    private val partnerName: String = savedStateHandle.get<String>("partnerName") ?: ""

    init {
        // A missing flag counts as false, which selects the non-forced WebBrowser branch in
        // loadOfferDetails.
        val forceUrlNavigation = savedStateHandle.get<Boolean>("forceUrlNavigation") ?: false
        partnerId?.let { id ->
            appEventsDataSource.emitEvent(
                LogAnalyticsEvent(
                    AnalyticsEvent(
                        EventMarking.Partners,
                        Screens.PartnerDetails,
                        Actions.OpenScreen,
                        listOf(
                            Parameters.PartnerId(id),
                            Parameters.PartnerName(partnerName),
                            Parameters.CardNumber
                        )
                    )
                )
            )

            // loadOffer suspends on card sync, a data store read and the details flow, so it is
            // started off the main thread.
            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                loadOffer(partnerId = id, forceUrlNavigation = forceUrlNavigation)
            }
        }
    }

    fun logPromotionClick(){
        // Unlike init, which accepts an empty id, this requires a non-empty id. It emits two
        // events: a generic button click, then a promotion-specific event.
        partnerId?.takeIf { it.isNotEmpty(
        ) }?.let { id ->
            appEventsDataSource.emitEvent(
                LogAnalyticsEvent(
                    AnalyticsEvent(
                        EventMarking.Partners,
                        Screens.PartnerDetails,
                        Actions.ClickButton,
                        listOf(
                            Parameters.PartnerId(id),
                            Parameters.PartnerName(partnerName),
                            Parameters.CardNumber,
                            Parameters.ButtonName("Акционная кнопка")
                        )
                    )
                )
            )
            // This second event uses the PartnersPromotion marking and Actions.Event. The first
            // event used Actions.ClickButton.
            appEventsDataSource.emitEvent(
                LogAnalyticsEvent(
                    AnalyticsEvent(
                        EventMarking.PartnersPromotion,
                        Screens.PartnerDetails,
                        Actions.Event,
                        listOf(
                            Parameters.PartnerId(id),
                            Parameters.PartnerName(partnerName),
                            Parameters.CardNumber,
                            Parameters.Event("Переход по Акционной кнопке совершен")
                        )
                    )
                )
            )
        }

    }

    /**
     * Follows the same two-event pattern as logPromotionClick, with the rules marking and button
     * name.
     */
    fun logRulesClick(){
        partnerId?.takeIf { it.isNotEmpty() }?.let { id ->
            appEventsDataSource.emitEvent(
                LogAnalyticsEvent(
                    AnalyticsEvent(
                        EventMarking.Partners,
                        Screens.PartnerDetails,
                        Actions.ClickButton,
                        listOf(
                            Parameters.PartnerId(id),
                            Parameters.PartnerName(partnerName),
                            Parameters.CardNumber,
                            Parameters.ButtonName("Правила акции")
                        )
                    )
                )
            )
            appEventsDataSource.emitEvent(
                LogAnalyticsEvent(
                    AnalyticsEvent(
                        EventMarking.PartnersRules,
                        Screens.PartnerDetails,
                        Actions.Event,
                        listOf(
                            Parameters.PartnerId(id),
                            Parameters.PartnerName(partnerName),
                            Parameters.CardNumber,
                            Parameters.Event("Переход на Правила акции совершен")
                        )
                    )
                )
            )
        }

    }

    /**
     * Uses the id passed in, not partnerId, and has no empty check. The click is logged before the
     * favorite status is switched.
     */
    fun onFavoriteClick(id: String) {
        appEventsDataSource.emitEvent(
            LogAnalyticsEvent(
                AnalyticsEvent(
                    EventMarking.Partners,
                    Screens.PartnerDetails,
                    Actions.ClickButton,
                    listOf(
                        Parameters.PartnerId(id),
                        Parameters.PartnerName(partnerName),
                        Parameters.CardNumber,
                        Parameters.ButtonName("Избранное")
                    )
                )
            )
        )
        // If observeFavorites then emits a new list, the map in loadOfferDetails rebuilds the
        // whole UiData with the updated promoted offers.
        partnersRepository.switchFavoriteStatus(id)
    }

    /**
     * Apply and open actions both go to OfferDetailsClickAction with this view model, the context
     * and the offer data. Apply passes 0 as the last argument and open passes 1.
     */
    fun handleOfferClick(action: PartnersOfferClickActions) {
        when (action) {
            is PartnersOfferClickActions.AddToFavoriteActions -> onFavoriteClick(action.id)
            is PartnersOfferClickActions.OpenApplyAction -> OfferDetailsClickAction(this, action.context, action.offerDetailsUIData, 0).invoke()
            is PartnersOfferClickActions.OpenOfferAction -> OfferDetailsClickAction(this, action.context, action.offerDetailsUIData, 1).invoke()
        }
    }

    /**
     * copy clears only the sheet flag and keeps the status. A later favorites emission in the
     * Native or non-forced WebBrowser branch builds a fresh UiData with needAuthBottomSheet =
     * isCardEmpty, so the sheet can show again.
     */
    fun dismissMessage() {
        _uiState.value = uiState.value.copy(needAuthBottomSheet = false)
    }

    private suspend fun loadOffer(partnerId: String, forceUrlNavigation: Boolean) {
        // When syncCards returns null, the safe call and orEmpty below leave cardNumber as an
        // empty string.
        val cardData = cardRepository.syncCards()
        // Spaces are stripped before the number goes into URLs and offer data. For example, "1234
        // 5678" becomes "12345678".
        val cardNumber = cardData?.cardNumber.orEmpty().replace(" ", "")
        // first() reads the stored card id once. isCardEmpty therefore stays fixed for this whole
        // load, even if the stored id changes later.
        val cardId = dataStoreSource.readCardId().first()
        // A null id and an empty id both count as no card.
        val isCardEmpty = cardId.isNullOrEmpty()

        // flatMapConcat handles one details emission at a time. It fully collects the inner flow
        // returned for one emission before it takes the next.
        partnersRepository.getPartnersOfferDetails(partnerId).flatMapConcat {
            // loadOfferDetails runs under the main dispatcher. Its Success branch switches back to
            // IO for setOfferViewed. The flow it returns is then collected by the collect() call
            // below.
            withContext(dispatchersProvider.mainDispatcher) {
                loadOfferDetails(
                    offerDetails = it,
                    forceUrlNavigation = forceUrlNavigation,
                    partnerId = partnerId,
                    isCardEmpty = isCardEmpty,
                    cardNumber = cardNumber
                )
            }
        }.collect()
    }

    /**
     * The returned flow writes the UI state when it is collected. The Loading, error, Web and
     * forced WebBrowser cases each write once. Native and non-forced WebBrowser map over
     * observeFavorites and write once per favorites emission.
     */
    private suspend fun loadOfferDetails(
        offerDetails: PartnersOfferDetails,
        forceUrlNavigation: Boolean,
        partnerId: String,
        isCardEmpty: Boolean,
        cardNumber: String,
    ): Flow<Unit> {
        return when (val result = offerDetails.result) {
            is ApiResult.Loading -> flow {
                // copy keeps the current needAuthBottomSheet value and replaces only the status.
                _uiState.value = uiState.value.copy(status = UiData.Status.Loading)
            }

            is ApiResult.NetworkError, is ApiResult.ServiceError -> flow {
                // Network errors and service errors both map to the same Error status.
                _uiState.value = uiState.value.copy(status = UiData.Status.Error)
            }

            is ApiResult.Success -> {
                // The offer is marked viewed on the IO dispatcher on every Success emission,
                // before any state is built.
                withContext(dispatchersProvider.ioDispatcher) {
                    partnersRepository.setOfferViewed(partnerId)
                }
                // A Success with null data throws IllegalStateException here. The exception
                // propagates out of collect in loadOffer and ends the launched coroutine.
                val offerDetailsUIData = checkNotNull(result.data)
                when(val type = offerDetailsUIData.type){
                    is PartnersOfferDetails.Type.Native -> {
                        // Each favorites list becomes promotedOffers for toOfferDetailsUIData,
                        // along with the card flags read in loadOffer.
                        partnersRepository.observeFavorites().map {
                            // A new UiData is built here rather than copied, so the auth sheet
                            // flag is always reset to isCardEmpty.
                            _uiState.value = UiData(
                                status = UiData.Status.Success(
                                    UiData.DataType.Native(
                                        offerDetailsUIData = offerDetailsUIData.toOfferDetailsUIData(
                                            promotedOffers = it,
                                            isCardEmpty = isCardEmpty,
                                            cardNumber = cardNumber
                                        )
                                    )
                                ),
                                needAuthBottomSheet = isCardEmpty
                            )
                        }
                    }
                    is PartnersOfferDetails.Type.WebBrowser -> {
                        // Forced navigation shows only the URL. It sets no offer details data and
                        // does not observe favorites.
                        if(forceUrlNavigation) {
                            flow {
                                // This copy keeps the previous needAuthBottomSheet value, which is
                                // false at start, so forced navigation never raises the auth sheet
                                // itself.
                                _uiState.value = uiState.value.copy(
                                    status = UiData.Status.Success(
                                        dataType = UiData.DataType.WebBrowser(
                                            url = type.url.insertCardNumber(cardNumber),
                                            offerDetailsUIData = null
                                        )
                                    )
                                )
                            }
                        }
                        else {
                            // Without forcing, the URL is shown alongside the full details data,
                            // and both are rebuilt on each favorites emission.
                            partnersRepository.observeFavorites().map {
                                _uiState.value = UiData(
                                    status = UiData.Status.Success(
                                        dataType = UiData.DataType.WebBrowser(
                                            url = type.url.insertCardNumber(cardNumber),
                                            offerDetailsUIData = offerDetailsUIData.toOfferDetailsUIData(
                                                promotedOffers = it,
                                                isCardEmpty = isCardEmpty,
                                                cardNumber = cardNumber
                                            )
                                        )
                                    ),
                                    needAuthBottomSheet = isCardEmpty
                                )
                            }
                        }
                    }
                    is PartnersOfferDetails.Type.Web -> flow {
                        // Web offers show a WebView whose URL goes through insertCardNumber with
                        // the space-stripped number, which is empty when no card was synced. copy
                        // leaves the sheet flag unchanged.
                        _uiState.value = uiState.value.copy(
                            status = UiData.Status.Success(
                                dataType = UiData.DataType.WebView(
                                    url = type.url.insertCardNumber(cardNumber)
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
