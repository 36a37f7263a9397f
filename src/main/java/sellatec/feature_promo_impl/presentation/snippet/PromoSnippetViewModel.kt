/*
 * Builds the promo snippet's state by combining the ids of visible viewed promo entries with the
 * repository's promo stream. The collection starts in init on the IO dispatcher and runs for as
 * long as viewModelScope lives. Each combined emission turns an ApiResult into a SnippetStatus
 * and, on success, into at most VISIBLE_COUNT items, with each state write moved to the main
 * thread.
 */
package sellatec.feature_promo_impl.presentation.snippet

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.promo.domain.PromoRepository

@HiltViewModel
class PromoSnippetViewModel @Inject constructor(
    private val promoRepository: PromoRepository,
    private val viewedItemsDao: ViewedItemsDao
) : ViewModel() {

    /**
     * Starts as Loading with no items, so the UI has something to draw before either flow emits.
     */
    private val mutableUiState = mutableStateOf(
        UiData(
            SnippetStatus.Loading,
            emptyList()
        )
    )

    /**
     * Read-only view of the same state object; only this class writes it.
     */
    val uiState: State<UiData> = mutableUiState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // combine emits once both flows have emitted, then again whenever either emits, so a
            // newly viewed item recomputes highlights against the last promo result.
            viewedItemsDao.observeByTypes(
                ViewedItemType.PROMO,
                ViewedItemType.PERSONAL_PROMO
            ).map { entities ->
                entities.filter(ViewedItemEntity::isVisible).map(ViewedItemEntity::itemId)
            }.combine(
                promoRepository.observePromos()
            ) { ids, result ->
                when (result) {
                    is ApiResult.ServiceError -> {
                        // Error and loading branches change only the status; copy keeps the last
                        // loaded promo list.
                        withContext(Dispatchers.Main) {
                            mutableUiState.value = uiState.value.copy(
                                status = SnippetStatus.ServiceError
                            )
                        }
                    }

                    is ApiResult.Loading -> {
                        withContext(Dispatchers.Main) {
                            mutableUiState.value = uiState.value.copy(
                                status = SnippetStatus.Loading
                            )
                        }
                    }

                    is ApiResult.NetworkError -> {
                        withContext(Dispatchers.Main) {
                            mutableUiState.value = uiState.value.copy(
                                status = SnippetStatus.NetworkError
                            )
                        }
                    }

                    is ApiResult.Success -> {
                        // With 12 promos, 8 items are built; with 3, all 3. An item is highlighted
                        // only if it is new and its id is not among the viewed ids, e.g. a new
                        // promo "a" with "a" in ids is not highlighted.
                        val items = result.data.take(VISIBLE_COUNT).map { promo ->
                            PromoSnippetItemData(
                                id = promo.id,
                                imageUrl = promo.imageUrl,
                                title = promo.title,
                                isFavorite = promo.isFavorite,
                                isHighlighted = promo.isNew &&
                                        !ids.contains(promo.id),
                                isPersonal = promo.isPersonal
                            )
                        }
                        withContext(Dispatchers.Main) {
                            mutableUiState.value = uiState.value.copy(
                                status = SnippetStatus.Loaded,
                                promo = items
                            )
                        }
                    }
                }
            }.collect()
        }
    }

    /**
     * Launches loadPromo on the IO dispatcher and returns at once, and the call's result is not
     * used here.
     */
    fun switchFavoriteStatus(promoId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            promoRepository.loadPromo(promoId)
        }
    }

}
