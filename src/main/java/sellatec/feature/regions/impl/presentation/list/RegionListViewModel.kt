/*
 * Keeps the region picker's Compose state in step with the repository by merging the observed
 * current region with the region list flow and rebuilding country tabs and region items on each
 * emission. Collection runs on the IO dispatcher, while every state write switches to the main
 * dispatcher. User actions are forwarded to RegionListRetryAction or RegionActionHandler, which
 * receive this view model. selectRegion runs a region search and tracks which item is loading.
 */
package sellatec.feature.regions.impl.presentation.list

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.presentation.ScrollableTabItemData
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.regions.api.domain.RegionsRepository
import sellatec.feature.regions.api.domain.models.Country
import javax.inject.Inject

@HiltViewModel
internal class RegionListViewModel @Inject constructor(
    @JvmField val regionsRepository: RegionsRepository,
    val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Holds the last successful country list. It stays null until the first Success and is not
     * cleared by later errors.
     */
    var countries: List<Country>? = null

    /**
     * Starts Idle with empty lists and tab index 0. Every update copies the current value, so
     * fields a branch does not set carry over.
     */
    val uiState = mutableStateOf(
        UiData(UiData.Status.Idle, emptyList(), 0, "", emptyList(), null, null)
    )
    /**
     * Exposes the same state without the setter, for the UI to read.
     */
    val readOnlyUiState: State<UiData> = uiState

    init {
        // Launched once per view model. The collection below suspends until viewModelScope is
        // cancelled.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            showRegions()
        }
    }

    private suspend fun showRegions() {
        // combine emits only after both flows have emitted once, then again whenever either one
        // emits. The Loading and error branches change only the status, so the previous tabs and
        // items stay on screen.
        regionsRepository.observeCurrentRegion().combine(regionsRepository.getRegions()) { currentRegion, result ->
            withContext(dispatchersProvider.mainDispatcher) {
                uiState.value = when (result) {
                    is ApiResult.Loading -> uiState.value.copy(
                        status = UiData.Status.Loading,
                    )

                    is ApiResult.NetworkError, is ApiResult.ServiceError -> uiState.value.copy(
                        status = UiData.Status.Error,
                    )

                    is ApiResult.Success -> {
                        countries = result.data
                        val countryTabs = result.data.map { it.code to it.title }
                        // For example, if the current region's id belongs to the country at tab
                        // index 2, the index is 2. When no region matches or currentRegion is
                        // null, the code is empty, indexOfFirst returns -1, and coerceAtLeast(0)
                        // selects the first tab.
                        val currentCountryCode = result.data.firstOrNull { country ->
                            country.regions.any { region -> region.id == currentRegion?.id }
                        }?.code.orEmpty()
                        val selectedCountryIndex = countryTabs.indexOfFirst { it.first == currentCountryCode }
                            .coerceAtLeast(0)

                        // With an empty list there is no tab, so no country and no regions
                        // are shown.
                        val currentCountry = result.data.find { it.code == countryTabs.getOrNull(selectedCountryIndex)?.first }
                        // Only the selected country's regions become list items.
                        val regions = currentCountry?.regions?.map { region ->
                            RegionListItemData(id = region.id, title = region.name)
                        }.orEmpty()

                        uiState.value.copy(
                            status = UiData.Status.Success,
                            tabs = countryTabs.mapIndexed { index, (code, title) ->
                                ScrollableTabItemData(
                                    id = code,
                                    title = title,
                                    isActive = index == selectedCountryIndex,
                                )
                            },
                            activeTabIndex = selectedCountryIndex,
                            items = regions,
                            selectedItemId = currentRegion?.id,
                        )
                    }
                }
            }
        }.collect()
    }

    /**
     * Delegates to a new RegionListRetryAction built around this view model.
     */
    fun retry() = RegionListRetryAction(this).invoke()

    fun setSearchQuery(text: String) = RegionActionHandler<String>(this, 1)(text)

    fun onTabChanged(tab: ScrollableTabItemData) = RegionActionHandler<String>(this, 2)(tab.id)

    fun onRegionClick(item: RegionListItemData) = RegionActionHandler<RegionListItemData>(this, 0)(item)

    /**
     * Each call launches a separate collection, and earlier ones are not cancelled. Loading marks
     * regionId as loading and clears the selection. Failure switches the whole screen to Error
     * status.
     */
    fun selectRegion(regionId: String, errorMessage: String?) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            regionsRepository.searchRegions(regionId).collect { searchResult ->
                withContext(dispatchersProvider.mainDispatcher) {
                    uiState.value = when (searchResult) {
                        is ApiResult.Loading -> uiState.value.copy(
                            loadingItemId = regionId,
                            selectedItemId = null,
                        )

                        is ApiResult.NetworkError, is ApiResult.ServiceError -> uiState.value.copy(
                            status = UiData.Status.Error,
                            loadingItemId = null,
                            selectedItemId = errorMessage,
                        )

                        is ApiResult.Success -> {
                            // On success the spinner is cleared and the searched id becomes the
                            // selected item.
                            uiState.value.copy(
                                loadingItemId = null,
                                selectedItemId = regionId,
                            )
                        }
                    }
                }
            }
        }
    }
}
