/*
 * Keeps the Compose state for a main card screen: it loads card data from MainCardRepository, maps
 * each ApiResult to UiState and picks the fuel title for the selected country. The init block
 * starts three coroutines on the IO dispatcher. One reloads on every app event, one follows
 * country toggles, and one reloads when the card value changes. Every load goes through
 * loadMainCardInfo, which switches to the main dispatcher before each state write. The fuel title
 * depends on both the country and the loaded card level, so it is recomputed after either one
 * changes.
 */
package sellatec.feature.main_card.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.couponsStep3
import sellatec.feature.app_events.api.domain.analytics.loyaltyCardStep1
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.main_card.api.domain.MainCardRepository
import sellatec.feature.main_card.api.domain.models.MainCard
import sellatec.feature.main_card.api.domain.models.ProgressScales
import sellatec.feature.main_card.api.domain.models.ScaleType
import ru.telnotro.lukoilmobileapp.R

@HiltViewModel
class MainCardViewModel @Inject constructor(
    private val mainCardRepository: MainCardRepository,
    countryToggleRepository: CountryToggleRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
): ViewModel() {

    /**
     * Starts as RU until the first toggle emission arrives, and only updateFuelTitle reads it.
     */
    private val _countryState: MutableState<CountryCode> = mutableStateOf(CountryCode.RU)

    private val _uiState: MutableState<UiState> = mutableStateOf(UiState())
    val uiState: State<UiState> = _uiState
    /**
     * Points at the same backing state as uiState but can be written, so callers can change the
     * state directly.
     */
    val mutableUiState: MutableState<UiState> get() = _uiState

    /**
     * Only profileQRCodeClick sets this, and only to true; nothing here sets it back to false.
     */
    val sheetVisible: MutableState<Boolean> = mutableStateOf(false)

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // The event value itself is ignored: any emission reloads the card, but only if the
            // card value read right then is not empty.
            mainCardRepository.observeAppEvents().collect { event ->
                if (mainCardRepository.observeCard().first().isNotEmpty()) {
                    loadMainCardInfo()
                }
            }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Each toggle emission moves to the main dispatcher, because both the country and the
            // title are written there, like every other state change.
            countryToggleRepository.observeCountryToggles().collect { countryToggles ->
                withContext(dispatchersProvider.mainDispatcher) {
                    _countryState.value = countryToggles.cardDetails
                    updateFuelTitle()
                }
            }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // distinctUntilChanged drops repeated equal values, so the same card value is not
            // loaded twice in a row.
            mainCardRepository
                .observeCard()
                .distinctUntilChanged()
                .filter { cardString ->
                    // An empty card value is shown as a service error and not loaded
                    if (cardString.isEmpty()) {
                        // Status becomes ServiceError, but data from an earlier load stays in the
                        // state.
                        withContext(dispatchersProvider.mainDispatcher) {
                            _uiState.value = _uiState.value.copy(
                                status = SnippetStatus.ServiceError,
                                isLoading = false,
                            )
                        }

                        return@filter false
                    }

                    // Reads the current value again from a fresh collection, and the value passes
                    // only if that read is not empty.
                    val cache = mainCardRepository.observeCard().first()
                    cache.isNotEmpty()
                }
                .collect { cardString ->
                    loadMainCardInfo()
                }
        }
    }

    /** Loads the card again, as after pull to refresh. */
    fun mainCardInfo() {
        // Each call starts its own coroutine, so calls that overlap collect fetchCard at the same
        // time; all of them end when the ViewModel is cleared.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) { loadMainCardInfo() }
    }

    /** A tap on the card opens its bottom sheet. */
    fun profileQRCodeClick() {
        // The analytics event is sent before the sheet becomes visible.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(loyaltyCardStep1.value))
        sheetVisible.value = true
    }

    /**
     * Returns whatever emitEvent returns.
     */
    fun sendAnalyticsTransitionCoupons() = appEventsDataSource.emitEvent(LogAnalyticsEvent(couponsStep3.value))

    private fun updateFuelTitle() {
        // The when is used as an expression, so every CountryCode value needs a branch here.
        val titleRes = when(_countryState.value) {
            CountryCode.RU -> {
                // A missing card or level counts as 0. For example, level 3 or more gives
                // fuel_ecto_sug, and level 2 gives fuel.
                val currentEctoLevel = uiState.value.mainCardInfo?.mainFuelCard?.level ?: 0

                if (currentEctoLevel >= 3) {
                    R.string.fuel_ecto_sug
                } else {
                    R.string.fuel
                }
            }
            CountryCode.BY -> R.string.fuel
        }

        // Changes only the title; every other field keeps its current value.
        _uiState.value = _uiState.value.copy(
            fuelTitleResId = titleRes
        )
    }

    private suspend fun loadMainCardInfo() {
        // Handles each emission in order, for example Loading and then Success, and suspends until
        // the fetch flow completes.
        mainCardRepository.fetchCard()
            .collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    when(result) {
                        is ApiResult.Loading -> {
                            _uiState.value = _uiState.value.copy(
                                status = SnippetStatus.Loading,
                                isLoading = true,
                            )
                        }
                        is ApiResult.Success -> {
                            // If data is null, every scale below is null and textSheet is empty,
                            // yet the status still becomes Loaded.
                            val mainCard = result.data
                            // firstOrNull keeps only the first scale of each type, so later scales
                            // of the same type are ignored.
                            val fuelInfo = result.data?.progressBars?.scales?.firstOrNull {
                                it.scaleType == ScaleType.FUEL
                            }
                            val purchaseInfo = result.data?.progressBars?.scales?.firstOrNull {
                                it.scaleType == ScaleType.PURCHASE
                            }
                            val fuelSheet = result.data?.bottomSheet?.scales?.firstOrNull {
                                it.scaleType == ScaleType.FUEL
                            }
                            val purchaseSheet = result.data?.bottomSheet?.scales?.firstOrNull {
                                it.scaleType == ScaleType.PURCHASE
                            }
                            val textSheet = result.data?.bottomSheet?.caption ?: ""

                            // errorMessage and errorCode are not cleared here, so values from an
                            // earlier ServiceError stay after a success.
                            _uiState.value = _uiState.value.copy(
                                status = SnippetStatus.Loaded,
                                isLoading = false,
                                mainCardInfo = mainCard,
                                fuelInfo = fuelInfo,
                                purchaseInfo = purchaseInfo,
                                fuelSheet = fuelSheet,
                                purchaseSheet = purchaseSheet,
                                textSheet = textSheet,
                            )

                            // Runs after the new card is stored, so the title uses the new level.
                            updateFuelTitle()
                        }
                        is ApiResult.ServiceError -> {
                            _uiState.value = _uiState.value.copy(
                                status = SnippetStatus.ServiceError,
                                isLoading = false,
                                errorMessage = result.errorMessage,
                                errorCode = result.errorCode
                            )
                        }
                        is ApiResult.NetworkError -> {
                            // Keeps the earlier card data and error fields; only the status and
                            // the loading flag change.
                            _uiState.value = _uiState.value.copy(
                                status = SnippetStatus.NetworkError,
                                isLoading = false,
                            )
                        }
                    }
                }
            }
    }

    /**
     * The default status is Loading while isLoading is false; isLoading becomes true only when an
     * ApiResult.Loading arrives.
     */
    data class UiState(
        val status: SnippetStatus = SnippetStatus.Loading,
        val isLoading: Boolean = false,
        val mainCardInfo: MainCard? = null,
        val fuelInfo: ProgressScales? = null,
        val purchaseInfo: ProgressScales? = null,
        val fuelSheet: ProgressScales? = null,
        val purchaseSheet: ProgressScales? = null,
        val textSheet: String = "",
        val errorMessage: String = "",
        val errorCode: Int = 0,
        val fuelTitleResId: Int = R.string.fuel,
    )

}
