/*
 * Loads one partner category's subcategories and offers and publishes them as Compose state for
 * the screen. The init block sets the title first. When a categoryId argument exists, it combines
 * the ids of visible viewed offers, the favorites flow and a repository request that restarts on
 * each refreshTrigger value. Each combined emission is turned into Loading, Success or Error on
 * the main dispatcher, and the title is kept. refresh() only emits a new timestamp, which cancels
 * the running request and starts another.
 */
package sellatec.feature.partners_impl.presentation.category

import android.content.res.Resources
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.partners.domain.PartnersRepository
import sellatec.feature.partners_impl.presentation.common.CategoryItemData
import sellatec.feature.partners_impl.presentation.common.PartnersOfferItemData
import ru.telnotro.lukoilmobileapp.R

@HiltViewModel
class PartnersCategoryViewModel @Inject constructor(
    val partnersRepository: PartnersRepository,
    private val viewedItemsDao: ViewedItemsDao,
    val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    resources: Resources,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Seeded with the current time so flatMapLatest starts the first request at once. StateFlow
     * drops a value equal to the current one, so only a new millisecond restarts the request.
     */
    private val refreshTrigger = MutableStateFlow(Date().time)

    private val favoriteIdsFlow: Flow<List<String>> = partnersRepository.observeFavorites()

    /**
     * Starts as Loading with an empty title, and stays Loading when no categoryId argument is
     * present.
     */
    val mutableUiState = mutableStateOf(
        UiData(
            title = "",
            status = UiData.Status.Loading
        )
    )
    val uiState: State<UiData> = mutableUiState

    /**
     * Pairs the toolbar title with exactly one of three load statuses, so status changes never
     * touch the title.
     */
    data class UiData(
        val title: String,
        val status: Status
    ) {
        sealed class Status {
            data object Loading : Status()
            data object Error : Status()
            data class Success(
                val subcategories: List<CategoryItemData>,
                val offers: List<PartnersOfferItemData>
            ) : Status()
        }
    }

    init {
        // A null or empty "title" argument falls back to the main toolbar string, while a value
        // such as "Food" is used as is.
        val title = savedStateHandle.get<String>("title").takeIf { !it.isNullOrEmpty() }
            ?: resources.getString(R.string.partners_titles_main_toolbar)

        mutableUiState.value = uiState.value.copy(title = title)

        // With no categoryId nothing is loaded, so the screen keeps showing the Loading status.
        val id = savedStateHandle.get<String?>("categoryId")

        if (id != null) {
            viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                // Only visible viewed entries of type PARTNER_OFFERS count, and each is reduced to
                // its item id.
                val ids = viewedItemsDao.observeByType(ViewedItemType.PARTNER_OFFERS)
                    .map {
                        it.filter { it.isVisible }.map { it.itemId }
                    }

                // Each refresh trigger reloads the category data
                combine(
                    ids,
                    favoriteIdsFlow,
                    refreshTrigger.flatMapLatest {
                        // Every trigger value cancels the previous collection of
                        // getOffersByCategory and collects a fresh one for the same id.
                        partnersRepository.getOffersByCategory(id)
                    }
                ) { it, _, response ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        // combine first emits once all three flows have emitted, then again on any
                        // change. A newly viewed offer therefore rebuilds the list from the latest
                        // response without a new request.
                        when (response) {
                            is ApiResult.Loading -> {
                                mutableUiState.value = uiState.value.copy(status = UiData.Status.Loading)
                            }
                            is ApiResult.Success -> {
                                mutableUiState.value = uiState.value.copy(
                                    status = UiData.Status.Success(
                                        subcategories = response.data.categories.map { category ->
                                            CategoryItemData(
                                                id = category.id,
                                                iconUrl = category.imageUrl,
                                                name = category.name
                                            )
                                        },
                                        offers = response.data.offers.map { offer ->
                                            // An offer counts as new until it has been viewed
                                            val isNew = offer.isPromoted && !it.contains(offer.id)
                                            // The favorite flag is read from the first list
                                            // favoriteIdsFlow emits, collected once for each
                                            // offer. It is false when the flow ends without a
                                            // value.
                                            val isFavorite = favoriteIdsFlow.firstOrNull()?.contains(offer.id) ?: false
                                            PartnersOfferItemData(
                                                id = offer.id,
                                                bannerUrl = offer.bannerUrl,
                                                logoUrl = offer.logoUrl,
                                                title = offer.name,
                                                isHighlighted = isNew,
                                                isFavorite = isFavorite
                                            )
                                        }
                                    )
                                )
                            }

                            is ApiResult.NetworkError, is ApiResult.ServiceError -> {
                                // Network and service errors both map to the single Error status,
                                // and the title is kept through copy.
                                mutableUiState.value = uiState.value.copy(status = UiData.Status.Error)
                            }
                        }
                    }
                }.collect()
            }

        }
    }

    /**
     * Runs on viewModelScope. The new timestamp makes flatMapLatest drop the running request and
     * call getOffersByCategory again, so Loading shows again whenever the repository emits it.
     */
    fun refresh() {
        viewModelScope.launch {
            refreshTrigger.emit(Date().time)
        }
    }
}
