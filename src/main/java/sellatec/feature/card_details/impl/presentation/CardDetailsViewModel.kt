/*
 * Holds the card details screen state as Compose state objects, filled from two flows started in
 * init: the loyalty program results and the country toggles. Both are collected on the IO
 * dispatcher, and each emission is handled on the main dispatcher. A successful result stores the
 * card details in UiState and then calls selectLevel, which copies one level's fuel and purchase
 * scales into separate holders the screen reads. The private country code and the purchase count
 * together decide the purchase title resource, so each writer of either value recomputes that
 * title afterwards.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.cardDetailsStep1
import sellatec.feature.card_details.api.domain.CardDetailsRepository
import sellatec.feature.card_details.api.domain.models.CardLoyaltyInfo
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository

import ru.telnotro.lukoilmobileapp.R

@HiltViewModel
internal class CardDetailsViewModel @Inject constructor(
    private val cardDetailsRepository: CardDetailsRepository,
    private val countryToggleRepository: CountryToggleRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Assumed RU until the first country toggle arrives; only getPurchaseTitleResId reads it.
     */
    private var countryCode: CountryCode = CountryCode.RU

    /**
     * One immutable snapshot; every writer replaces it with a copy of the current value, so fields
     * set by one collector survive the other's updates.
     */
    data class UiState(
        val status: Status = Status.Idle,
        val isLoading: Boolean = false,
        val cardDetails: CardLoyaltyInfo? = null,
        val errorCode: Int = 0,
        val errorMessage: String = "",
        @StringRes val purchaseCounterDescriptionResId: Int = R.string.purchase_counter_description,
        @StringRes val fuelPurchasesTitleResId: Int = R.string.fuel_purchases
    ) {
        sealed class Status {
            data object Idle : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
            data object Success : Status()
        }
    }

    private val _uiState = mutableStateOf<UiState>(UiState())
    val uiState: State<UiState> = _uiState

    private val _purchaseCount = mutableStateOf(0)
    val purchaseCount: State<Int> = _purchaseCount

    private val _levelIndex = mutableStateOf(0)
    val levelIndex: State<Int> = _levelIndex

    private val _progress = mutableStateOf(0f)
    val progress: State<Float> = _progress

    private val _ratio = mutableStateOf(0F)
    val ratio: State<Float> = _ratio

    private val _cardNumberText = mutableStateOf("")
    val cardNumberText: State<String> = _cardNumberText

    private val _cardNameText = mutableStateOf("")
    val cardNameText: State<String> = _cardNameText

    private val _cardValidityText = mutableStateOf("")
    val cardValidityText: State<String> = _cardValidityText

    private val _cardCodeText = mutableStateOf("")
    val cardCodeText: State<String> = _cardCodeText

    private val _giftSheetVisible = mutableStateOf(false)
    /** The gift sheet is open. */
    val giftSheetVisible get() = _giftSheetVisible

    /**
     * The analytics step event is emitted once per ViewModel instance, on creation.
     */
    init {
        appEventsDataSource.emitEvent(
            LogAnalyticsEvent(cardDetailsStep1.value)
        )

        // Collection runs on the IO dispatcher, but each result is handled on the main dispatcher,
        // so Compose state is written from the main thread.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            cardDetailsRepository.loadLoyaltyProgram().collect { apiResult ->
                withContext(dispatchersProvider.mainDispatcher) {
                    val stateToEmit = when (apiResult) {
                        is ApiResult.NetworkError -> _uiState.value.copy(status = UiState.Status.NetworkError, isLoading = false)
                        is ApiResult.Success -> {
                            apiResult.data.run {
                                // indexOfFirst gives -1 when the card's level number is not among
                                // levels; selectLevel then falls back to index 0 through
                                // coerceAtLeast.
                                val currentLevelIndex = levels.indexOfFirst {
                                    it.level == cardLevel.level
                                }
                                setPurchaseCount(currentLevelIndex)
                                // cardDetails must be stored before selectLevel is called, because
                                // selectLevel reads levels from _uiState.value and returns early
                                // while it is null.
                                _uiState.value = _uiState.value.copy(
                                    status = UiState.Status.Success,
                                    isLoading = false,
                                    cardDetails = this
                                )
                                // The current level's scales feed the cards until another page is shown.
                                selectLevel(currentLevelIndex.coerceAtLeast(0))
                                // Returns the state as selectLevel left it, title included, so the
                                // assignment below writes it back unchanged.
                                _uiState.value
                            }
                        }
                        is ApiResult.ServiceError -> {
                            // Keeps any previous cardDetails while recording the server's code and
                            // message.
                            _uiState.value.copy(
                                status = UiState.Status.ServiceError,
                                isLoading = false,
                                errorCode = apiResult.errorCode,
                                errorMessage = apiResult.errorMessage
                            )
                        }
                        is ApiResult.Loading -> {
                            // Status and data from the last emission stay; only the loading flag
                            // changes.
                            _uiState.value.copy(isLoading = true)
                        }
                    }
                    _uiState.value = stateToEmit
                }
            }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            countryToggleRepository.observeCountryToggles().collect { countryToggle ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // Set before getPurchaseTitleResId runs below, so the title follows the new
                    // country.
                    countryCode = countryToggle.cardDetails

                    val newState = _uiState.value.copy(
                        purchaseCounterDescriptionResId = when (countryToggle.cardDetails) {
                            CountryCode.RU -> R.string.purchase_counter_description_by
                            else -> R.string.purchase_counter_description
                        },
                        fuelPurchasesTitleResId = getPurchaseTitleResId()
                    )

                    _uiState.value = newState
                }
            }
        }
    }

    /**
     * Level number of the selected page, not its index: with levels numbered 1, 2, 3,
     * selectLevel(1) stores 2.
     */
    private val _selectedLevel = mutableStateOf(0)
    val selectedLevel: State<Int> = _selectedLevel
    /**
     * Scale texts and progress for the selected level; in this class only selectLevel writes them.
     */
    val fuelSpent = mutableStateOf("")
    val fuelRemaining = mutableStateOf("")
    val fuelProgress = mutableStateOf(0f)
    val shoppingSpent = mutableStateOf("")
    val shoppingRemaining = mutableStateOf("")
    val shoppingProgress = mutableStateOf(0f)

    /** The level shown in the pager: its number and both scales feed the cards below it. */
    fun selectLevel(index: Int) {
        // Does nothing when details are not loaded yet or the index is outside levels.
        val level = _uiState.value.cardDetails?.levels?.getOrNull(index) ?: return
        _levelIndex.value = index
        _selectedLevel.value = level.level
        fuelSpent.value = level.fuelRate.currentAmount
        fuelRemaining.value = level.fuelRate.remainingToNextLevel
        fuelProgress.value = level.fuelRate.rate
        shoppingSpent.value = level.purchaseRate.currentAmount
        shoppingRemaining.value = level.purchaseRate.remainingToNextLevel
        shoppingProgress.value = level.purchaseRate.rate
        // The stored count is the page index, so paging also changes the purchase title.
        setPurchaseCount(index)
    }

    private fun setPurchaseCount(currentPurchaseCount: Int) {
        _purchaseCount.value = currentPurchaseCount

        // The title depends on purchaseCount, so it is recomputed only after the count is stored.
        _uiState.value = _uiState.value.copy(
            fuelPurchasesTitleResId = getPurchaseTitleResId())
    }

    @StringRes
    private fun getPurchaseTitleResId(): Int {
        // Under RU the title never depends on the count.
        return when (countryCode) {
            CountryCode.RU -> R.string.fuel_purchases
            else -> {
                // Outside RU, a count of 3 or more picks ecto_sug_purchases; 2 or below, including
                // the -1 left when levels is empty, keeps fuel_purchases.
                if (purchaseCount.value > 2) {
                    R.string.ecto_sug_purchases
                } else {
                    R.string.fuel_purchases
                }
            }
        }
    }
}
