/*
 * Dispatches the region list's UI events through one function object: kind picks the action, and
 * data is cast to the type that action needs. Kind 1 filters the active country's regions by
 * search text, kind 0 starts selecting a region, and any other kind switches the country tab.
 * Every branch reads or rewrites the view model's uiState, and the search and tab branches also
 * read its countries. Both the tab switch and region selection are skipped while loadingItemId is
 * set.
 */
package sellatec.feature.regions.impl.presentation.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Suppress("unused")
internal class RegionActionHandler<Data>(
    private val viewModel: RegionListViewModel,
    private val kind: Int,
) : (Data) -> Unit {

    override fun invoke(data: Data) {
        // Kind is fixed at construction, so each instance only ever runs one branch. Data that is
        // not the type that branch casts to throws ClassCastException.
        when (kind) {

            // Filters the regions of the active country tab by the search text
            1 -> {
                data as String

                val state = viewModel.uiState
                val currentTabs = state.value.tabs
                val currentTab = currentTabs.getOrNull(state.value.activeTabIndex)

                // countries must be loaded, or this throws. With no tab, no region matches.
                val itResult = viewModel.countries!!.firstOrNull { it.code == currentTab?.id }
                // A tab with no matching country yields an empty list rather than an error.
                val itAll = itResult?.regions.orEmpty()

                // An empty search shows all regions. Otherwise it keeps case-insensitive substring
                // matches, e.g. "mos" keeps "Moscow" but drops "Omsk".
                val searchResult = if (data.isEmpty())
                    itAll
                else
                    itAll.filter { it.name.contains(data, ignoreCase = true) }

                // The search text is stored with the filtered items so the field and list stay in
                // step, and the other fields are copied unchanged.
                state.value = state.value.copy(
                    searchText = data, items = searchResult.map {
                        RegionListItemData(
                            id = it.id,
                            title = it.name,
                        )
                    }
                )
            }

            // Selects a region from the list
            0 -> {
                data as RegionListItemData
                selectRegion(
                    id = data.id,
                )
            }

            // Switches the active country tab and resets the search
            else -> {
                data as String

                val state = viewModel.uiState

                // A tab change made during a selection is dropped, leaving tabs and items as they
                // were.
                if (state.value.loadingItemId != null) return@invoke

                val tabs = state.value.tabs

                val activeTabIndex = tabs.indexOfFirst { it.id == data }
                // Data must be the code of a loaded country, or first throws
                // NoSuchElementException.
                val activeCountry = viewModel.countries!!.first { it.code == data }

                val regions = activeCountry.regions.map {
                    RegionListItemData(
                        id = it.id,
                        title = it.name,
                    )
                }

                if (tabs.size > activeTabIndex) {
                    // Only the tab at activeTabIndex is marked active. The search is cleared and
                    // the country's full region list is shown again.
                    state.value = state.value.copy(
                        tabs = tabs.mapIndexed { index, data ->
                            data.copy(
                                isActive = activeTabIndex == index,
                            )
                        },
                        activeTabIndex = activeTabIndex,
                        searchText = "",
                        items = regions
                    )
                }

            }
        }
    }

    // Ignored while another region is being selected
    private fun selectRegion(
        id: String
    ) {
        val state = viewModel.uiState
        if (state.value.loadingItemId == null) {
            // The selection held before this call is captured now and passed along with the new
            // id.
            val currentRegionId = state.value.selectedItemId
            // Runs on the IO dispatcher in viewModelScope, so the work is cancelled with the view
            // model. This method only reads loadingItemId and never sets it.
            viewModel.viewModelScope.launch(viewModel.dispatchersProvider.ioDispatcher) {
                viewModel.selectRegion(id, currentRegionId)
            }
        }
    }
}
