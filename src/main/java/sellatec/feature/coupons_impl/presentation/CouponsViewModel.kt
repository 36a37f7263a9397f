/*
 * Builds the Compose state for a coupons screen from repository flows. On creation it starts three
 * collectors on the IO dispatcher. One pairs the first coupon flow with archived coupons to split
 * valid from invalid entries, one pairs symbol codes with promo codes to split by the active flag,
 * and one mirrors the update date. Each collector writes its state on the main dispatcher. Init
 * then asks the repository to refresh and logs an analytics event, while deleteCoupon drives
 * deleting and couponIdToDelete from the states of a deletion flow.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.entities.CouponEntity
import sellatec.core.data_store.api.db.entities.PromoCodeEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.couponsStep1
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.coupons.domain.CouponsRepository

@HiltViewModel
class CouponsViewModel @Inject constructor(
    private val couponsRepository: CouponsRepository,
    val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {


    /**
     * Valid coupons grouped by promoId, keeping repository order within each group; for example,
     * valid A(p1), B(p2), C(p1) become {p1: [A, C], p2: [B]}.
     */
    private val _activeCoupons =
        mutableStateOf<Map<String, List<CouponItemUiData>>>(mapOf())
    val activeCoupons: State<Map<String, List<CouponItemUiData>>> = _activeCoupons

    /**
     * Promo codes whose active flag is true, grouped by id, so a key lists every entry sharing
     * that id.
     */
    private val _usedCoupons =
        mutableStateOf<Map<String, List<PromoCodeItemUiData>>>(mapOf())
    val usedCoupons: State<Map<String, List<PromoCodeItemUiData>>> = _usedCoupons

    private val _lastDateUpdate = mutableStateOf("")
    val lastDateUpdate: State<String> = _lastDateUpdate

    /**
     * Entries from observeArchivedCoupons whose isValid is false, kept as raw entities without UI
     * mapping.
     */
    private val _archivedCoupons = mutableStateOf<List<CouponEntity>>(emptyList())
    val archivedCoupons: State<List<CouponEntity>> = _archivedCoupons

    /**
     * Code of the archived coupon whose deletion waits for confirmation.
     */
    val couponIdToDelete = mutableStateOf<String?>(null)

    private val _deleting = mutableStateOf(false)
    val deleting: State<Boolean> = _deleting


    /**
     * Promo codes whose active flag is false, the complement of the usedCoupons entries.
     */
    private val _availablePromoCode = mutableStateOf<List<PromoCodeEntity>>(emptyList())
    val availablePromoCodes: State<List<PromoCodeEntity>> = _availablePromoCode

    /**
     * Nothing in this class writes loadingState, selectedCoupon or isCouponSheetVisible, so their
     * values are set entirely by callers.
     */
    val loadingState = mutableStateOf(false)

    val selectedCoupon = mutableStateOf(UiCoupon("", ""))

    val isCouponSheetVisible = mutableStateOf(false)

    init {
        // combine emits only after both flows have produced a value, then again on each new value
        // from either, and every emission rebuilds both coupon states wholesale.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            combine(
                couponsRepository.observeCoupons(),
                couponsRepository.observeArchivedCoupons()
            ) { symbolCodes, coupons ->
                symbolCodes to coupons
            }.collect { (selectedCodes, coupons) ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // The archived and active states partition the same list, so no coupon appears
                    // in both.
                    _archivedCoupons.value = coupons.filterNot { it.isValid }
                    _activeCoupons.value = coupons.filter { it.isValid }
                        .groupBy { it.promoId }
                        .mapValues { entry ->
                            entry.value.map {
                                // isFavorite is true when any element of the first flow has an id
                                // equal to this couponCode; the check scans that list once per
                                // coupon.
                                CouponItemUiData(
                                    couponCode = it.couponCode,
                                    title = it.title,
                                    couponColor = it.couponColor,
                                    expirationDate = it.expirationDate,
                                    imageUrl = it.imageUrl,
                                    isFavorite = selectedCodes.any { symbol ->
                                        symbol.id == it.couponCode
                                    }
                                )
                            }
                        }
                }
            }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Follows the same pattern as the coupon collector, but for promo codes.
            combine(
                couponsRepository.observeSymbolCodes(),
                couponsRepository.observePromoCodes()
            ) { symbolCodes, promoCodes ->
                symbolCodes to promoCodes
            }.collect { (selectedCodes, promoCodes) ->
                withContext(dispatchersProvider.mainDispatcher) {
                    _availablePromoCode.value = promoCodes.filterNot { it.active }
                    _usedCoupons.value = promoCodes.filter { it.active }.groupBy { it.id }
                        .mapValues { entry ->
                            entry.value.map {
                                // Unlike coupons, the favorite match here uses the promo code id
                                // rather than its couponCode.
                                PromoCodeItemUiData(
                                    id = it.id,
                                    name = it.name,
                                    couponCode = it.couponCode,
                                    couponColor = it.couponColor,
                                    imageUrl = it.imageUrl,
                                    expirationDate = it.expirationDate,
                                    howToUse = it.howToUse,
                                    isFavorite = selectedCodes.any { symbol ->
                                        symbol.id == it.id
                                    }
                                )
                            }
                        }
                }
            }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Each emitted date string replaces the previous one unchanged.
            couponsRepository.observeCouponDate().collect {
                withContext(dispatchersProvider.mainDispatcher) {
                    _lastDateUpdate.value = it
                }
            }
        }
        // Called directly rather than in a coroutine, so refreshed data reaches state only through
        // the flows observed above.
        couponsRepository.refreshCouponList()
        appEventsDataSource.emitEvent(LogAnalyticsEvent(couponsStep1.value))
    }

    /**
     * Returns whatever the repository returns and leaves state here untouched; isFavorite changes
     * only when the observed flows emit again.
     */
    fun switchFavorite(couponCode: String) = couponsRepository.switchCouponFavoriteStatus(couponCode)

    fun deleteCoupon(couponCode: String) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // One collector is launched per call, so repeated calls run concurrent deletions that
            // all write the same two states.
            couponsRepository.deleteCoupon(couponCode).collect {
                withContext(dispatchersProvider.mainDispatcher) {
                    // Any non-Loading result clears both deleting and couponIdToDelete, so after a
                    // final result no deletion waits.
                    when (it) {
                        is ApiResult.NetworkError,
                        is ApiResult.ServiceError,
                        is ApiResult.Success,
                        -> {
                            couponIdToDelete.value = null
                            _deleting.value = false
                        }

                        is ApiResult.Loading -> {
                            // Loading keeps couponIdToDelete set, so the pending code stays
                            // visible while deleting is true.
                            _deleting.value = true
                        }
                    }
                }
            }
        }
    }

    data class UiCoupon(
        val code: String,
        val title: String,
    )

    data class SymbolUiState(
        val status: Status,
        val isLoading: Boolean,
        val errorMessage: String?,
    ) {
        /**
         * Status holds the four ApiResult cases handled in deleteCoupon plus Idle.
         */
        sealed class Status {
            data object Idle : Status()
            data object Loading : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
            data object Success : Status()
        }
    }

}
