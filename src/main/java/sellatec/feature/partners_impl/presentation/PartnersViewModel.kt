/*
 * Builds the state of a partners screen from three coroutine pipelines started in init: promoted
 * offers, offer categories, and paged partner offers. Each pipeline collects on the IO dispatcher,
 * switches to the main dispatcher, and replaces only its own slice of one UiData held in a Compose
 * state. New values on refreshTimes restart the promoted and category loads, while scrolledToEnd
 * pushes into nextOfferEvents to fetch the next page. The favorites and viewed-items streams are
 * combined in so that favorite flags and highlighting follow database changes.
 */
package sellatec.feature.partners_impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.partnersStep1
import sellatec.feature.favorites.domain.FavoritesRepository
import sellatec.feature.partners_impl.data.GetOffersCategoriesUseCase
import sellatec.feature.partners_impl.data.GetPartnersOffersUseCase
import sellatec.feature.partners_impl.data.GetPromotedOffersUseCase
import sellatec.feature.partners_impl.data.MarkAsFavoriteUseCase
import sellatec.feature.partners_impl.presentation.common.CategoryItemData
import sellatec.feature.partners_impl.presentation.common.PartnersOfferItemData

@HiltViewModel
internal class PartnersViewModel @Inject constructor(
    private val promotedOffersUseCase: GetPromotedOffersUseCase,
    private val offersCategoriesUseCase: GetOffersCategoriesUseCase,
    private val partnersOffersUseCase: GetPartnersOffersUseCase,
    val markAsFavoriteUseCase: MarkAsFavoriteUseCase,
    private val favoritesRepository: FavoritesRepository,
    private val viewedItemsDao: ViewedItemsDao,
    val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The tag comes from the saved-state key "tag" and is null when absent; refresh carries it
     * over into the fresh state.
     */
    private val _uiState = mutableStateOf(UiData(tag = savedStateHandle["tag"]))
    val uiStateReadOnly: State<UiData> = _uiState

    /**
     * Emits the ids of favorited partner offers; the pipelines combine it as a trigger and also
     * read its current list with first().
     */
    private val favorites = favoritesRepository.observeFavoritesByType(FavoritesEntity.Type.PartnerOffer).map { list -> list.map { it.id } }
    /**
     * Starts with the current time, so both refresh-driven loads run once at startup; refresh
     * emits a newer time to restart them.
     */
    private val refreshTimes = MutableStateFlow(Date().time)

    /**
     * With replay = 1 and 5 extra slots, tryEmit has room for up to six buffered scroll events
     * before it fails instead of suspending.
     */
    private val nextOfferEvents = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 5,
    )

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // combine waits until all three sources have emitted once, then recomputes on any
            // change; the favorites value is ignored, but its emission re-runs the mapping so
            // isFavorite is refreshed.
            combine(
                favorites,
                viewedItemsDao.observeByType(type = ViewedItemType.PARTNER_OFFERS)
                    .map { it.filter { item -> item.isVisible }.map { it.itemId } },
                refreshTimes.flatMapLatest {
                    // flatMapLatest cancels an in-flight promoted-offers load as soon as a newer
                    // refresh time arrives.
                    promotedOffersUseCase.repository.getBasicPromotedOffers(favorites = false)
                },
            ) { _, visibleItems, uiData ->
                withContext(dispatchersProvider.mainDispatcher) {
                    val promotedOfferStatus: UiData.PromotedOfferStatus = when (uiData) {
                        is ApiResult.Success -> UiData.PromotedOfferStatus.Success(
                            items = uiData.data.map {
                                PartnersOfferItemData(
                                    id = it.id,
                                    title = it.name,
                                    logoUrl = it.logo,
                                    bannerUrl = it.backgroundImage,
                                    isHighlighted = it.newBadge && it.id !in visibleItems,
                                    isFavorite = favorites.first().contains(it.id),
                                )
                            },
                        )

                        is ApiResult.Loading -> UiData.PromotedOfferStatus.Loading
                        is ApiResult.NetworkError,
                        is ApiResult.ServiceError,
                            -> UiData.PromotedOfferStatus.Error
                    }

                    // copy keeps the other pipelines' slices; every write runs on the main
                    // dispatcher, so the read and write here cannot interleave with another
                    // pipeline's update.
                    _uiState.value = _uiState.value.copy(
                        promotedOfferStatus = promotedOfferStatus,
                    )
                }
            }.collect()
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Category loading follows the same restart-on-refresh pattern but does not depend on
            // favorites or viewed items.
            refreshTimes.flatMapLatest { offersCategoriesUseCase.repository.getOffersCategories() }
                .collect { uiData ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        val categoriesStatus = when (uiData) {
                            is ApiResult.Success -> UiData.CategoriesStatus.Success(
                                items = uiData.data.map {
                                    CategoryItemData(
                                        id = it.id,
                                        iconUrl = it.imageUrl,
                                        name = it.name,
                                    )
                                },
                            )

                            is ApiResult.Loading -> UiData.CategoriesStatus.Loading
                            is ApiResult.NetworkError,
                            is ApiResult.ServiceError,
                                -> UiData.CategoriesStatus.Error
                        }

                        _uiState.value = _uiState.value.copy(
                            categoriesStatus = categoriesStatus,
                        )
                    }
                }
        }

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            combine(
                nextOfferEvents.flatMapConcat {
                    if (_uiState.value.partnersOffersData.status is UiData.PartnersOffersData.Status.Loading) {
                        // a page is already being loaded, don't request another one
                        emptyFlow()
                    } else {
                        // The page number is read from the state when the event is handled; from
                        // the initial page 0 this requests page 1.
                        partnersOffersUseCase.repository.getPartnersOffers(
                            page = _uiState.value.partnersOffersData.page + 1,
                            tag = _uiState.value.tag,
                        )
                    }
                },
                favorites,
                viewedItemsDao.observeByType(type = ViewedItemType.PARTNER_OFFERS)
                    .map { it.filter { item -> item.isVisible }.map { it.itemId } },
            ) { uiData, _, visibleItems ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // Loading and error results keep the items already shown and change only the
                    // status and end flag.
                    val partnersOffersData = when (uiData) {
                        is ApiResult.Success -> {
                            // Existing items can only lose their highlight here, once their id
                            // appears among visible viewed items; a highlight is never turned back
                            // on.
                            val currentItems = _uiState.value.partnersOffersData.items.map {
                                it.copy(
                                    isHighlighted = it.isHighlighted && it.id !in visibleItems,
                                )
                            }
                            // Items whose id is already listed are dropped, so a page that
                            // overlaps earlier results adds no duplicates.
                            val newItems = uiData.data.items.filter { newItem -> currentItems.find { it.id == newItem.id } == null }
                                .map {
                                    // isFavorite starts as false and is corrected in the next step
                                    // against the current favorites.
                                    PartnersOfferItemData(
                                        id = it.id,
                                        bannerUrl = it.bannerUrl,
                                        logoUrl = it.logoUrl,
                                        title = it.name,
                                        isHighlighted = it.isPromoted && it.id !in visibleItems,
                                        isFavorite = false,
                                    )
                                }
                            // Favorite flags are checked for every item, old and new, and an item
                            // is copied only when its flag changes.
                            val finalItems = (currentItems + newItems).map { item ->
                                val isFavorite = favorites.first().contains(item.id)
                                if (isFavorite != item.isFavorite) {
                                    item.copy(
                                        isFavorite = isFavorite,
                                    )
                                } else {
                                    item
                                }
                            }
                            // page and richOfEnd are taken from the response, so the next request
                            // uses the page number the server returned.
                            UiData.PartnersOffersData(
                                items = finalItems,
                                page = uiData.data.page,
                                status = UiData.PartnersOffersData.Status.Success,
                                richOfEnd = uiData.data.richOfEnd,
                            )
                        }

                        is ApiResult.Loading -> _uiState.value.partnersOffersData.copy(
                            status = if (_uiState.value.partnersOffersData.page == 0) {
                                // While page is still 0, the first load reports Init rather than
                                // Loading, so the busy check in the event handler does not apply
                                // to it. Both cases set richOfEnd to true during the load.
                                UiData.PartnersOffersData.Status.Init
                            } else {
                                UiData.PartnersOffersData.Status.Loading
                            },
                            richOfEnd = true,
                        )

                        is ApiResult.NetworkError,
                        is ApiResult.ServiceError,
                            -> _uiState.value.partnersOffersData.copy(
                            status = UiData.PartnersOffersData.Status.Error,
                            richOfEnd = true,
                        )
                    }

                    // Only the offers slice is replaced; promoted offers, categories and tag are
                    // left as they are.
                    _uiState.value = _uiState.value.copy(
                        partnersOffersData = partnersOffersData,
                    )
                }
            }.collect()
        }

        // Logged once for each view model instance, after the pipelines have been launched.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(partnersStep1.value))
    }

    fun scrolledToEnd() {
        // tryEmit does not suspend; if the buffer is full, the event is dropped and false is
        // returned.
        nextOfferEvents.tryEmit(Unit)
    }

    fun refresh() {
        // This resets all three slices, including the page back to 0, to their defaults while
        // keeping the tag. The offers pipeline reacts only to nextOfferEvents, not to
        // refreshTimes.
        _uiState.value = UiData(tag = _uiState.value.tag)
        // The emit runs in a new scope on the main dispatcher, separate from viewModelScope.
        CoroutineScope(dispatchersProvider.mainDispatcher).launch {
            refreshTimes.emit(Date().time)
        }
    }

    /**
     * Immutable snapshot of the screen; each pipeline updates it with copy rather than mutating
     * it.
     */
    data class UiData(
        val promotedOfferStatus: PromotedOfferStatus,
        val categoriesStatus: CategoriesStatus,
        val partnersOffersData: PartnersOffersData,
        val tag: String?,
    ) {
        /**
         * Initial and reset state: promoted offers and categories are Loading, and offers start
         * empty at page 0 with status Init and richOfEnd false.
         */
        constructor(tag: String? = null) : this(
            promotedOfferStatus = UiData.PromotedOfferStatus.Loading,
            categoriesStatus = UiData.CategoriesStatus.Loading,
            partnersOffersData = UiData.PartnersOffersData(
                items = emptyList(),
                page = 0,
                status = UiData.PartnersOffersData.Status.Init,
                richOfEnd = false,
            ),
            tag = tag,
        )

        sealed class PromotedOfferStatus {
            data object Loading : PromotedOfferStatus()

            data object Error : PromotedOfferStatus()

            data class Success(
                val items: List<PartnersOfferItemData>,
            ) : PromotedOfferStatus()
        }

        sealed class CategoriesStatus {
            data object Loading : CategoriesStatus()

            data object Error : CategoriesStatus()

            data class Success(
                val items: List<CategoryItemData>,
            ) : CategoriesStatus()
        }

        /**
         * page is the last page received, 0 before any page arrives; richOfEnd is also true during
         * any load or after an error.
         */
        data class PartnersOffersData(
            val items: List<PartnersOfferItemData>,
            val page: Int,
            val status: Status,
            val richOfEnd: Boolean,
        ) {
            /**
             * Init marks loading of the first page, Loading marks a later page in progress, and
             * only Loading blocks new page requests.
             */
            sealed class Status {
                data object Loading : Status()

                data object Init : Status()

                data object Error : Status()

                data object Success : Status()
            }
        }
    }
}
