/*
 * Holds the partners snippet's Compose UI state and rebuilds it from three sources: the
 * repository's auth flag, its promoted-offers result, and the ids of visible viewed partner-offer
 * items from the local DAO. refresh runs once at construction and may be called again later. It
 * cancels any earlier collection, resets the state to loading, and combines the three flows on the
 * IO dispatcher into a fresh UiData for each emission, writing each one on the main dispatcher.
 * dismissAuthBottomSheet changes only the bottom-sheet flag of the current state, and an events
 * shared flow is exposed next to the state.
 */
package sellatec.feature.partners_impl.presentation.snippet

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.partners.domain.PartnersRepository
import sellatec.feature.partners.domain.models.PromotedOffer

@HiltViewModel
internal class PartnersSnippetViewModel @Inject constructor(
    private val partnersRepository: PartnersRepository,
    private val viewedItemsDao: ViewedItemsDao,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {
    /**
     * Kept so each refresh can cancel the collection started by the one before; without this, two
     * collectors would overwrite the state in turn.
     */
    private var refreshJob: Job? = null

    val mutableUiState = mutableStateOf(UiData())
    /**
     * replay = 1 hands the latest event to a new collector, and with the extra capacity up to six
     * events can be buffered before emit suspends.
     */
    val mutableEvents = MutableSharedFlow<PartnersSnippetItemUiData>(replay = 1, extraBufferCapacity = 5)

    val uiState: State<UiData> = mutableUiState
    val events: SharedFlow<PartnersSnippetItemUiData> = mutableEvents

    init {
        refresh()
    }

    fun dismissAuthBottomSheet() {
        // Every state built in refresh has this flag false, so any later emission from the
        // combined flows also hides the sheet.
        mutableUiState.value = mutableUiState.value.withAuthBottomSheetVisible(false)
    }

    fun refresh() {
        refreshJob?.cancel()
        // Until combine first emits, the snippet shows Loading with no items and isAuth false.
        mutableUiState.value = UiData()
        refreshJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            val authFlow = partnersRepository.isAuth()
            val favoritesFlow = partnersRepository.getBasicPromotedOffers(true)
            val viewedItemsFlow =
                viewedItemsDao.observeByType(ViewedItemType.PARTNER_OFFERS)
                    .map { entities ->
                        entities.filter { it.isVisible }.map { it.itemId }
                    }
            // combine waits until all three flows have emitted once, then rebuilds the state on
            // each new value from any of them; for example, a change in viewed items maps the
            // current offers again.
            combine(authFlow, favoritesFlow, viewedItemsFlow) {
                    isAuth: Boolean,
                    favorites: ApiResult<List<PromotedOffer>>,
                    viewedItemsIds: List<String>
                ->
                when (favorites) {
                    is ApiResult.Loading ->
                        UiData(status = SnippetStatus.Loading)
                    is ApiResult.Success ->
                        if (favorites.data.isNotEmpty()) {
                            UiData(
                                isAuth = isAuth,
                                status = SnippetStatus.Loaded,
                                items = favorites.data.map { partnerOffer ->
                                    if (partnerOffer.newBadge) {
                                        partnerOffer.name in viewedItemsIds
                                    }
                                    // The dark logo falls back to the regular logo when it is
                                    // null. The id goes out with the name on a click.
                                    PartnersSnippetItemUiData(
                                        name = partnerOffer.id,
                                        logoUrl = partnerOffer.logo,
                                        logoDarkUrl = partnerOffer.logoDark
                                            ?: partnerOffer.logo,
                                        title = partnerOffer.name,
                                    )
                                }
                            )
                        } else {
                            // A successful but empty offer list is shown as a service error, not
                            // as a loaded snippet with no items.
                            UiData(status = SnippetStatus.ServiceError)
                        }
                    is ApiResult.NetworkError ->
                        UiData(status = SnippetStatus.NetworkError)
                    is ApiResult.ServiceError ->
                        UiData(status = SnippetStatus.ServiceError)
                }
            }.collect { uiState ->
                withContext(dispatchersProvider.mainDispatcher) {
                    mutableUiState.value = uiState
                }
            }
        }
    }
}
