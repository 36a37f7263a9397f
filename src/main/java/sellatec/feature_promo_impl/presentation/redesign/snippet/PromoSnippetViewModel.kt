/*
 * Turns the repository's promo results and the stored viewed-item records into state for a promo
 * snippet. Observation starts at construction by combining the visible viewed promo ids with the
 * promo result, so the state is rebuilt whenever either source emits. Loading and error results
 * change only the status, while a success replaces the whole state. Collection runs on the IO
 * dispatcher, and each state write switches to the main dispatcher.
 */
package sellatec.feature_promo_impl.presentation.redesign.snippet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.presentation.TimePeriod
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.promo.domain.PromoRepository
import sellatec.feature.promo.domain.models.Promo
import sellatec.feature_promo_impl.presentation.redesign.common.PromoType
import sellatec.feature_promo_impl.presentation.snippet.VISIBLE_COUNT

@HiltViewModel
class PromoSnippetViewModel @Inject constructor(
    val promoRepository: PromoRepository,
    private val viewedItemsDao: ViewedItemsDao,
) : ViewModel() {

    /**
     * This is the same object that is published as uiState, so writes here are what readers of
     * uiState see.
     */
    val mutableUiState: MutableState<UiData> = mutableStateOf(UiData())

    val uiState: State<UiData> = mutableUiState

    init {
        // The empty collect at the end is what runs the combined flow, since all the work happens
        // inside the combine block. The coroutine is cancelled with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            // combine emits only after both flows have produced a value. After that, a change in
            // the viewed records reruns the block with the latest promo result already held, which
            // recomputes isNew.
            combine(
                viewedItemsDao.observeByTypes(
                    ViewedItemType.PROMO, ViewedItemType.PERSONAL_PROMO
                ).map { entities ->
                    entities.filter(ViewedItemEntity::isVisible).map(ViewedItemEntity::itemId)
                },
                promoRepository.observePromos(),
            ) { viewedIds, promosResult ->
                when (promosResult) {
                    is ApiResult.Loading -> {
                        // Compose state is written on the main thread, and copy keeps any promo
                        // list that is already shown.
                        withContext(Dispatchers.Main) {
                            mutableUiState.value = uiState.value.copy(status = SnippetStatus.Loading)
                        }

                    }
                    is ApiResult.Success -> {
                        // Only the first VISIBLE_COUNT promos are mapped. A promo stays new only
                        // if it is flagged new and its id is missing from the visible viewed ids,
                        // so a promo with isNew true whose id is in viewedIds gets false.
                        val promos = promosResult.data.take(VISIBLE_COUNT).map { promo ->
                            val isNew = promo.isNew && promo.id !in viewedIds
                            promo.run {
                                // Local copies so the nullable dates can be smart-cast
                                val start = startDate
                                val end = endDate
                                // Coffee promos keep their four counters, and Default and Referral
                                // both become PromoType.Default. hasRules is false when
                                // additionalRules is null or empty, and a null value becomes "".
                                PromoSnippetItemData(
                                    id = id,
                                    type = when (val promoType = this.type) {
                                        is Promo.Type.Coffee -> PromoType.Coffee(
                                            mainCounter = promoType.mainCounter,
                                            thresholdAmount = promoType.thresholdAmount,
                                            currentCounter = promoType.currentCounter,
                                            couponsCounter = promoType.couponsCounter,
                                        )
                                        is Promo.Type.Default, is Promo.Type.Referral -> PromoType.Default
                                    },
                                    title = title,
                                    subtitle = subtitle,
                                    timePeriod = when {
                                        // The period depends on which dates exist: both give Full,
                                        // start only gives OnlyStart, end only gives OnlyEnd, and
                                        // neither gives WithoutDate.
                                        start != null && end != null -> TimePeriod.Full(
                                            start,
                                            end
                                        )
                                        start != null -> TimePeriod.OnlyStart(start)
                                        end != null -> TimePeriod.OnlyEnd()
                                        else -> TimePeriod.WithoutDate
                                    },
                                    mainImageUrl = mainImageUrl,
                                    isNew = isNew,
                                    hasRules = !additionalRules.isNullOrEmpty(),
                                    rules = additionalRules ?: "",
                                )
                            }
                        }

                        // A new UiData is built instead of a copy, so any other fields go back to
                        // their defaults.
                        withContext(Dispatchers.Main) {
                            mutableUiState.value = UiData(
                                status = SnippetStatus.Loaded,
                                promo = promos,
                            )
                        }
                    }
                    is ApiResult.NetworkError -> {
                        // Like Loading, the error statuses keep the previous promos.
                        withContext(Dispatchers.Main) {
                            mutableUiState.value =
                                uiState.value.copy(status = SnippetStatus.NetworkError)
                        }
                    }
                    is ApiResult.ServiceError -> {
                        withContext(Dispatchers.Main) {
                            mutableUiState.value =
                                uiState.value.copy(status = SnippetStatus.ServiceError)
                        }
                    }
                }
            }.collect {}

        }

    }

}
