/*
 * Turns the repository's promo stream into screen state for the promo list. On creation it logs
 * one analytics event and starts a coroutine on the IO dispatcher. That coroutine combines the
 * promo results with the ids of visible viewed promo records and maps each emission to a UiData
 * holding a status, a loading flag and the list items. Every state write switches to the main
 * dispatcher, and uiState exposes the same Compose state read-only. The collection runs in
 * viewModelScope, so it ends when the view model is cleared.
 */
package sellatec.feature_promo_impl.presentation.redesign.list

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.promoStep1
import sellatec.feature.promo.domain.PromoRepository
import sellatec.feature.promo.domain.models.Promo

/**
 * Dependencies come from Hilt injection. The class has no public methods: all work starts in init,
 * and screens read uiState.
 */
@HiltViewModel
internal class PromoViewModel @Inject constructor(
    private val promoRepository: PromoRepository,
    private val viewedItemsDao: ViewedItemsDao,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Screen snapshot. isLoading is true only between a Loading emission and the next result.
     * promo keeps the items from the last non-empty success, even after an empty or failed result.
     */
    data class UiData(
        val status: Status,
        val isLoading: Boolean,
        val promo: List<PromoItemData>
    ) {
        /**
         * Nothing is the status before any result arrives; NotResult marks a successful but empty
         * response.
         */
        sealed class Status {
            data object Nothing : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
            data object NotResult : Status()
        }
    }

    /**
     * Starts with status Nothing, no loading and no items until the first combined emission.
     */
    private val _uiState = mutableStateOf(
        UiData(
            status = UiData.Status.Nothing,
            isLoading = false,
            promo = emptyList()
        )
    )

    /**
     * Exposed as read-only State; only this class writes through _uiState.
     */
    val uiState: State<UiData> = _uiState

    init {
        // Logged once per view model instance, before the collection starts.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(promoStep1.value))

        // The combine transform below runs on this IO dispatcher, which is why each state write
        // hops to the main dispatcher with withContext.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Only viewed records of the two promo types whose isVisible is true count as seen,
            // and their item ids feed the isNew check. combine emits once both flows have emitted,
            // then again whenever either one emits, so a newly viewed record re-maps the last
            // promo result. The final collect() has no action; it only drives the flow.
            viewedItemsDao.observeByTypes(ViewedItemType.PROMO, ViewedItemType.PERSONAL_PROMO)
                .map { list -> list.filter { item -> item.isVisible }.map { viewedItem -> viewedItem.itemId } }
                .combine(promoRepository.observePromos()) { viewedItems, result ->
                    when (result) {
                        is ApiResult.Loading -> {
                            // Loading only raises the flag and keeps the status and items, so the
                            // previous list remains while a reload runs.
                            withContext(dispatchersProvider.mainDispatcher) {
                                _uiState.value = _uiState.value.copy(isLoading = true)
                            }
                        }
                        is ApiResult.Success -> {
                            // An empty list sets NotResult, but copy leaves promo unchanged, so
                            // the old items are kept.
                            if (result.data.isEmpty()) {
                                withContext(dispatchersProvider.mainDispatcher) {
                                    _uiState.value = _uiState.value.copy(
                                        status = UiData.Status.NotResult,
                                        isLoading = false
                                    )
                                }
                            } else {
                                // Maps each domain promo to a list item: subtitle becomes the
                                // label, and isActive is true whenever participation is non-null.
                                val promoItems = result.data.map { promo ->
                                    PromoItemData(
                                        id = promo.id,
                                        imageUrl = promo.imageUrl,
                                        label = promo.subtitle,
                                        title = promo.title,
                                        type = when (promo.type) {
                                            is Promo.Type.Coffee -> PromoItemData.PromoType.COFFEE
                                            // Default and Referral promos become COUPON only when
                                            // additionalRules is non-null and non-empty. Otherwise
                                            // type is null: for example, a Referral promo with
                                            // null or empty rules gets a null type.
                                            Promo.Type.Default,
                                            is Promo.Type.Referral -> if (promo.additionalRules?.isNotEmpty() == true) PromoItemData.PromoType.COUPON else null
                                        },
                                        isFavorite = promo.isFavorite,
                                        isActive = promo.participation != null,
                                        // a promo stays marked as new until it has been viewed
                                        isNew = promo.isNew && viewedItems.contains(promo.id).not()
                                    )
                                }

                                withContext(dispatchersProvider.mainDispatcher) {
                                    // Success replaces the whole state rather than copying it, so
                                    // status, flag and items change together.
                                    _uiState.value = UiData(
                                        status = UiData.Status.Success,
                                        isLoading = false,
                                        promo = promoItems
                                    )
                                }
                            }
                        }
                        is ApiResult.NetworkError,
                        is ApiResult.ServiceError -> {
                            // Network and service failures share one branch.
                            withContext(dispatchersProvider.mainDispatcher) {
                                // Both error kinds clear the loading flag and keep the previous
                                // items; only the status tells them apart.
                                _uiState.value = _uiState.value.copy(
                                    status = if (result is ApiResult.NetworkError) UiData.Status.NetworkError else UiData.Status.ServiceError,
                                    isLoading = false
                                )
                            }
                        }
                    }
                }.collect()
        }
    }
}
