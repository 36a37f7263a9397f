/*
 * Drives a promo code screen by keeping the entered code, the apply-button flag, the apply status,
 * the gift-level list status and an error-popup flag in one Compose State value. Every change
 * copies that value and replaces it whole. Gift levels load on creation, on refresh and after each
 * successful apply. Both loaders collect a flow of ApiResult from PromoCodesDataSource and turn
 * each emission into a status variant. The state is written only on the main dispatcher, while the
 * gift-level list is built on the IO dispatcher.
 */
package sellatec.feature.promocodes.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.formatDate
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.promocodesStep1
import sellatec.feature.promocodes.api.domain.PromoCodesDataSource
import sellatec.feature.promocodes.api.domain.models.GiftsLevel
import ru.telnotro.lukoilmobileapp.R

@HiltViewModel
class PromoCodesViewModel @Inject constructor(
    private val promoCodesDataSource: PromoCodesDataSource,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Initial state has an empty code, a disabled button, both statuses Idle and no popup. Fields
     * left out of a copy call keep their current values.
     */
    private val _uiState = mutableStateOf(
        UiData(
            promoCode = "",
            applyButtonEnabled = false,
            status = UiData.ApplyPromoCodeStatus.Idle,
            giftsLevelsStatus = UiData.GiftsLevelsStatus.Idle,
            popupError = false
        )
    )
    val uiState: State<UiData> = _uiState

    /**
     * In this class the only write sets it back to false, when the promo status modal is
     * dismissed.
     */
    val loadingFlow = MutableStateFlow(false)

    val mutablePromoCode = MutableStateFlow("")
    val promoCode = mutablePromoCode.asStateFlow()

    val mutableErrorMessage = MutableStateFlow("")
    val errorMessage = mutableErrorMessage.asStateFlow()

    /**
     * The analytics event is sent once per ViewModel instance, and gift levels start loading at
     * once, so the screen does not have to request them.
     */
    init {
        appEventsDataSource.emitEvent(LogAnalyticsEvent(promocodesStep1.value))
        refreshGiftsLevels()
    }

    /**
     * The button state follows the text on every keystroke. For example, "" gives false and "A1"
     * gives true. A lone space also counts as non-empty.
     */
    fun onPromoCodeChanged(promoCode: String) {
        _uiState.value = _uiState.value.copy(
            promoCode = promoCode, applyButtonEnabled = promoCode.isNotEmpty()
        )
    }

    fun refresh() = refreshGiftsLevels()

    fun onApplyClicked() = applyPromoCode()

    fun onPromoStatusModalDismiss() {
        loadingFlow.value = false
    }

    fun onErrorPopupDismiss() {
        _uiState.value = _uiState.value.copy(popupError = false)
    }

    /**
     * Going back to Idle clears whichever result modal the status was showing. The activated-modal
     * dismiss below reuses this method.
     */
    fun onNotActivatedPromoCodeModalDismiss() {
        _uiState.value = _uiState.value.copy(status = UiData.ApplyPromoCodeStatus.Idle)
    }

    fun onActivatedPromoCodeModalDismiss() = onNotActivatedPromoCodeModalDismiss()

    /**
     * Each call launches its own collector, so results from calls that overlap can reach the state
     * in any order.
     */
    fun refreshGiftsLevels() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            promoCodesDataSource.giftsLevels().collect { result ->
                when (result) {
                    is ApiResult.Loading -> withContext(dispatchersProvider.mainDispatcher) {
                        _uiState.value = _uiState.value.copy(
                            giftsLevelsStatus = UiData.GiftsLevelsStatus.Loading
                        )
                    }

                    is ApiResult.NetworkError, is ApiResult.ServiceError -> {
                        // A failure drops any list shown earlier, because the status goes back to
                        // Idle, and it raises the shared error popup.
                        withContext(dispatchersProvider.mainDispatcher) {
                            _uiState.value = _uiState.value.copy(
                                giftsLevelsStatus = UiData.GiftsLevelsStatus.Idle, popupError = true
                            )
                        }
                    }

                    is ApiResult.Success -> {
                        // The list is built before switching to the UI dispatcher
                        val giftsLevels = ArrayList<UiData.GiftsLevelUiData>().apply {
                            for (level in result.data) {
                                // The when covers all four levels, so it needs no else branch. A
                                // new level value would break compilation here until it gets an
                                // icon.
                                val levelIcon = when (level.level) {
                                    GiftsLevel.Level.Gold -> R.mipmap.ic_gift_level_gold
                                    GiftsLevel.Level.Platinum -> R.mipmap.ic_gift_level_platinum
                                    GiftsLevel.Level.Vip -> R.mipmap.ic_gift_level_vip
                                    GiftsLevel.Level.Silver -> R.mipmap.ic_gift_level_silver
                                }
                                // Each domain level becomes one UI item with the same fields,
                                // except that the end date is turned into a dd.MM.yyyy string.
                                add(
                                    UiData.GiftsLevelUiData(
                                        image = levelIcon,
                                        title = level.description,
                                        statusTitle = level.statusText,
                                        status = level.status,
                                        endDate = formatDate(level.endDate, pattern = "dd.MM.yyyy"),
                                        infoTitle = level.statusInfoTitle,
                                        infoDescription = level.statusInfoContent
                                    )
                                )
                            }
                        }
                        withContext(dispatchersProvider.mainDispatcher) {
                            _uiState.value = _uiState.value.copy(
                                giftsLevelsStatus = if (giftsLevels.isNotEmpty()) {
                                    UiData.GiftsLevelsStatus.Success(giftsLevels)
                                } else {
                                    UiData.GiftsLevelsStatus.Empty
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    fun applyPromoCode() {
        viewModelScope.launch {
            // The code is read when the request starts, so edits made while it is in flight do not
            // change what is sent.
            promoCodesDataSource.applyPromoCode(promoCode = _uiState.value.promoCode).collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    when (result) {
                        is ApiResult.Loading -> {
                            // The button stays disabled while the request runs, so a UI bound to
                            // this flag cannot send the same code twice.
                            _uiState.value = _uiState.value.copy(
                                status = UiData.ApplyPromoCodeStatus.Loading,
                                applyButtonEnabled = false
                            )
                        }

                        is ApiResult.NetworkError -> {
                            // A network error shows the generic popup and no result modal. The
                            // button comes back only if a code is still entered.
                            _uiState.value = _uiState.value.copy(
                                status = UiData.ApplyPromoCodeStatus.Idle,
                                applyButtonEnabled = _uiState.value.promoCode.isNotEmpty(),
                                popupError = true
                            )
                        }

                        is ApiResult.ServiceError -> {
                            // A service error carries the server's message in the status and
                            // raises no popup.
                            _uiState.value = _uiState.value.copy(
                                status = UiData.ApplyPromoCodeStatus.ServiceError(message = result.errorMessage),
                                applyButtonEnabled = _uiState.value.promoCode.isNotEmpty()
                            )
                        }

                        is ApiResult.Success -> {
                            // After success the input is cleared and the button disabled, which
                            // matches the empty-text rule in onPromoCodeChanged.
                            _uiState.value = _uiState.value.copy(
                                status = UiData.ApplyPromoCodeStatus.Success,
                                promoCode = "",
                                applyButtonEnabled = false
                            )
                            // The gift levels are reloaded so the list shows their state after the
                            // code has been applied.
                            refreshGiftsLevels()
                        }
                    }
                }
            }
        }
    }
}
