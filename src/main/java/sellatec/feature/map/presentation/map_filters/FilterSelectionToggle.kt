/*
 * Turns a tapped item id into a new filter state. Each instance is bound to one view model and one
 * block index, and each call does the same steps: it reads the view model's mutable state,
 * rebuilds only the chosen block's list with the matching item's flag flipped, writes the copy
 * back, and asks the view model to recompute whether any filter is active. The services and
 * features blocks hold groups of items, so each group is rebuilt and the id is searched inside it.
 */
package sellatec.feature.map.presentation.map_filters

import sellatec.feature.map.presentation.map_filters.common.PropertyFlowItem

/**
 * Toggles the selection of the item with the given id in the filter block chosen by [blockIndex]
 * (0 - fuel, 1 - tags, 2 - services, otherwise features).
 */
internal class FilterSelectionToggle(
    private val viewModel: MapFiltersViewModel,
    private val blockIndex: Int
) : (String) -> Unit {
    /**
     * Every item whose id matches is flipped, so duplicate ids toggle together. An unknown id
     * leaves the list equal, but state is still rewritten and the update is still called.
     */
    override fun invoke(id: String) {
        val state = viewModel.mutableState
        when (blockIndex) {
            0 -> {
                val old = state.value
                state.value = old.copy(
                    fuelBlockItemUiData = old.fuelBlockItemUiData.map {
                        if (it.id == id) it.withSelected(!it.isSelected) else it
                    }
                )
                // This is called after the write, so any read of state inside it sees the toggled
                // item.
                viewModel.updateHasActiveFilters()
            }
            1 -> {
                val old = state.value
                state.value = old.copy(
                    tagsBlockItemUiData = old.tagsBlockItemUiData.map {
                        if (it.id == id) it.withSelected(!it.isSelected) else it
                    }
                )
                viewModel.updateHasActiveFilters()
            }
            2 -> {
                val old = state.value
                state.value = old.copy(
                    servicesBlockItemUiData = old.servicesBlockItemUiData.map {
                        // The group's title and icon are carried over unchanged, and only its
                        // inner items are remapped.
                        ServicesBlockItemUiData(
                            title = it.title,
                            iconUrl = it.iconUrl,
                            items = it.items.map { item: PropertyFlowItem ->
                                if (item.id == id) item.withSelected(!item.isSelected) else item
                            }
                        )
                    }
                )
                viewModel.updateHasActiveFilters()
            }
            else -> {
                val old = state.value
                state.value = old.copy(
                    featuresBlockItemUiData = old.featuresBlockItemUiData.map {
                        FeaturesBlockItemUiData(
                            title = it.title,
                            iconUrl = it.iconUrl,
                            items = it.items.map { item: FuelBlockItemUiData ->
                                if (item.id == id) item.withSelected(!item.isSelected) else item
                            })
                    }
                )
                viewModel.updateHasActiveFilters()
            }
        }
    }
}
