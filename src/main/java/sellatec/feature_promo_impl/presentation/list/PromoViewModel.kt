/*
 * Drives the promo list screen. On creation it logs an analytics step and starts one long-lived
 * collection that joins the viewed-items table with the repository's promo results. Each combined
 * emission becomes a UiData value, written on the main dispatcher into a Compose state that is
 * exposed read-only as uiState. Refresh and per-item calls go straight to the repository and do
 * not write the state themselves.
 */
package sellatec.feature_promo_impl.presentation.list

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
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
import sellatec.feature.app_events.api.domain.analytics.promoStep2
import sellatec.feature.promo.domain.PromoRepository
import javax.inject.Inject

@HiltViewModel
class PromoViewModel @Inject constructor(
    private val promoRepository: PromoRepository,
    private val viewedItemsDao: ViewedItemsDao,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Starts with status Nothing, not loading and an empty list, so the screen has a value before
     * the first emission.
     */
    private val state = mutableStateOf(
        UiData(
            status = UiData.Status.Nothing,
            isLoading = false,
            promo = emptyList()
        )
    )
    /**
     * Only this class can assign the state, because callers see it through the read-only State
     * type.
     */
    val uiState: State<UiData> = state

    init {
        appEventsDataSource.emitEvent(LogAnalyticsEvent(promoStep2.value))
        // The collection runs until viewModelScope is cancelled. The combine block does all the
        // work, and the trailing collect() only keeps it running.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Only rows marked visible count as viewed, so a promo whose row is hidden is still
            // treated as unviewed.
            val favoritedIdsFlow = viewedItemsDao.observeByTypes(ViewedItemType.PROMO, ViewedItemType.PERSONAL_PROMO)
                .map {
                    it
                        .filter { item -> item.isVisible }
                        .map { item -> item.itemId }
                }
            // After both flows have emitted once, a new emission from either one reruns the block.
            // A change in viewed items therefore recomputes isNew without a new network result.
            combine(
                flow = favoritedIdsFlow,
                flow2 = promoRepository.observePromos()
            ) { favoritedIds, result ->
                when (result) {
                    is ApiResult.Loading -> {
                        withContext(dispatchersProvider.mainDispatcher) {
                            // copy keeps the previous status and list, so items already shown stay
                            // on screen under the loading flag.
                            state.value = state.value.copy(isLoading = true)
                        }
                    }

                    is ApiResult.Success<*> -> {
                        val promos = result.data
                        // A null list and an empty list both lead to NotResult.
                        if (promos != null && promos.isNotEmpty()) {
                            // isNew needs the promo flagged new and its id missing from the viewed
                            // ids. For example, new promo "a" with viewed ids ["a"] shows as not
                            // new. description falls back to "", and isHasConditions is false when
                            // additionalRules is null or empty.
                            val promoData = promos.map { promo ->
                                PromoItemData(
                                    id = promo.id,
                                    imageUrl = promo.imageUrl,
                                    name = promo.title,
                                    description = promo.additionalRules ?: "",
                                    isNew = promo.isNew && !favoritedIds.contains(promo.id),
                                    isHasConditions = !promo.additionalRules.isNullOrEmpty()
                                )
                            }
                            withContext(dispatchersProvider.mainDispatcher) {
                                // Builds a fresh state, which also clears any earlier error
                                // status.
                                state.value = UiData(
                                    status = UiData.Status.Success,
                                    isLoading = false,
                                    promo = promoData
                                )
                            }
                        } else {
                            withContext(dispatchersProvider.mainDispatcher) {
                                // The last successful list is kept, and only the status and
                                // loading flag change.
                                state.value = state.value.copy(
                                    status = UiData.Status.NotResult,
                                    isLoading = false
                                )
                            }
                        }
                    }

                    is ApiResult.NetworkError -> {
                        withContext(dispatchersProvider.mainDispatcher) {
                            // Any earlier list stays in state alongside the error status.
                            state.value = state.value.copy(
                                status = UiData.Status.NetworkError,
                                isLoading = false
                            )
                        }
                    }

                    is ApiResult.ServiceError -> {
                        withContext(dispatchersProvider.mainDispatcher) {
                            state.value = state.value.copy(
                                status = UiData.Status.ServiceError,
                                isLoading = false
                            )
                        }
                    }
                }
            }.collect()
        }
    }

    /**
     * This call does not touch the state, so the screen changes only if observePromos emits
     * afterwards.
     */
    fun doInstantRefresh() = promoRepository.clearCache()

    fun switchFavoriteStatus(id: String) {
        // Uses viewModelScope's default dispatcher, and the result of loadPromo is discarded.
        viewModelScope.launch {
            promoRepository.loadPromo(id = id)
        }
    }

    data class UiData(
        val status: Status,
        val isLoading: Boolean,
        val promo: List<PromoItemData>
    ) {
        sealed class Status {
            data object Nothing : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
            data object NotResult : Status()
        }
    }

}
