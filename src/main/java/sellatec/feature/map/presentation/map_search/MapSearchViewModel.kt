/*
 * Backs the station search screen with Compose state. At startup it logs an analytics event, waits
 * until the station list is non-empty, and then runs a first search with the current text. Each
 * text change stores the text and restarts one cancellable search job. After an optional delay,
 * that job reads location, favorites and stations on the IO dispatcher, then filters and maps them
 * to list items. The result is written back to the state on the main dispatcher.
 */
package sellatec.feature.map.presentation.map_search

import android.content.res.Resources
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.mapStationsStep2
import sellatec.feature.favorites.domain.FavoritesDataSource
import sellatec.feature.map.data.common.GetLastLocationUseCase
import sellatec.feature.map.data.map_search.SearchStationUseCase
import sellatec.feature.map.presentation.common.SearchItemUiData
import sellatec.feature.map.presentation.common.formatDistance
import sellatec.feature.map_impl.impl.data.distanceMeters
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

@HiltViewModel
class MapSearchViewModel @Inject constructor(
    private val searchStationUseCase: SearchStationUseCase,
    private val lastLocationUseCase: GetLastLocationUseCase,
    private val favoritesDataSource: FavoritesDataSource,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    private val resources: Resources,
) : ViewModel() {

    /**
     * Holds the search in flight. Cancelling it before launching a new one turns the delay into a
     * debounce, so results for older text are not published.
     */
    var searchJob: Job? = null

    private val mutableUiState = mutableStateOf(
        UiData(
            status = UiData.Status.Idle,
            searchText = "",
            items = listOf()
        )
    )

    /**
     * Read-only view for the UI; all writes go through mutableUiState.
     */
    val uiState: State<UiData> = mutableUiState

    init {
        appEventsDataSource.emitEvent(LogAnalyticsEvent(mapStationsStep2.value))
        // Tied to viewModelScope, so the wait ends when the ViewModel is cleared.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Wait until stations are available before running the initial search
            searchStationUseCase
                .init(viewModelScope)
                .first { it.isNotEmpty() }

            // Runs the first search with no debounce. The text is normally still empty at this
            // point, so every station is listed.
            withContext(dispatchersProvider.mainDispatcher) {
                changeSearchText(0, mutableUiState.value.searchText)
            }
        }
    }

    /**
     * debounce is in milliseconds and is passed to delay. The text is stored at once so the field
     * updates, while the filtering waits.
     */
    fun changeSearchText(debounce: Long, searchText: String) {
        mutableUiState.value = mutableUiState.value.copy(searchText = searchText)
        searchJob?.cancel()
        searchJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            delay(debounce)
            val location = lastLocationUseCase.get()
            val favorites = favoritesDataSource.observeFavorites().first()
            // Reads the stored text after the delay instead of using the parameter, so the latest
            // text is searched.
            val text = mutableUiState.value.searchText
            val stations = searchStationUseCase.stations.value

            // Empty text keeps every station. Otherwise a station matches when its address or name
            // contains the text, ignoring case; for example, "main" matches "Main St".
            val result = if (text.isEmpty()) {
                stations
            } else {
                stations.filter {
                    it.address.contains(text, ignoreCase = true) ||
                        it.name.contains(text, ignoreCase = true)
                }
            }.map { item ->
                val distance = location?.let { distanceMeters(it, Pair(item.latitude, item.longitude)) }
                SearchItemUiData(
                    id = item.id,
                    title = item.name,
                    favorite = item.id in favorites,
                    address = item.address,
                    distance = distance,
                    items = buildList {
                        // Chips are built only when a location is known. Without one, the item
                        // gets neither a distance chip nor any tag chips.
                        if (distance != null) {
                            add(SearchItemUiData.Chip.Custom(formatDistance(distance, resources)))
                            addAll(item.tags.map {
                                // LukCafe tags keep their own chip type with their title and icon.
                                // Every other tag becomes a default chip.
                                when (it) {
                                    is PetrolStationPoint.Tag.LukCafe -> SearchItemUiData.Chip.LukCafe(
                                        title = it.title,
                                        iconUrl = it.icon
                                    )

                                    else -> SearchItemUiData.Chip.Default(
                                        title = it.tagTitle,
                                        iconUrl = it.tagIcon
                                    )
                                }
                            })
                        }
                    }
                )
            }.sortedBy { it.distance }
                .sortedByDescending { it.favorite }

            // The items were sorted by distance with null first, then stably by favorite
            // descending, so favorites lead and each group stays in distance order.
            withContext(dispatchersProvider.mainDispatcher) {
                // Replaces the whole list and marks Success; searchText is taken from the current
                // state.
                mutableUiState.value = mutableUiState.value.copy(
                    status = UiData.Status.Success,
                    items = result
                )
            }
        }
    }

}
