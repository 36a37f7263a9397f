/*
 * Loads the station filter catalogue, marks the entries the user already picked, and exposes the
 * result as Compose state for the map filters screen. On creation it logs an analytics event and
 * collects observeFilters on the IO dispatcher. Each result becomes a status, and a success also
 * rebuilds the fuel, tag, service and feature blocks and the favourite flag. State writes inside
 * that collection are switched to the main dispatcher. Selection changes go through
 * FilterSelectionToggle and MapFiltersAction, which receive this view model, and updateFilters
 * sends the chosen ids back to the data source.
 */
package sellatec.feature.map.presentation.map_filters

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.mapStationsStep3
import sellatec.feature.map.presentation.map_filters.common.PropertyFlowItem
import sellatec.feature.stations.api.domain.StationsFilterDataSource

@HiltViewModel
class MapFiltersViewModel @Inject constructor(
    internal val stationsFilterDataSource: StationsFilterDataSource,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Starts as Loading with four empty blocks and both flags false. It is a public plain field,
     * so any code holding the view model can replace its value.
     */
    @JvmField
    val mutableState = mutableStateOf(
        UiData(
            UiData.Status.Loading,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            false,
            false,
        )
    )

    /**
     * Same object as mutableState, typed read-only, so every write to mutableState is seen through
     * it.
     */
    val state: State<UiData> = mutableState

    init {
        // Emitted once per view model instance, before filter collection starts.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(mapStationsStep3.value))

        // Collection lasts as long as viewModelScope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            stationsFilterDataSource.observeFilters().collect { apiResult ->
                when (apiResult) {
                    is ApiResult.Loading -> {
                        withContext(dispatchersProvider.mainDispatcher) {
                            // copy keeps the blocks already built, so a reload shows Loading over
                            // the previous lists instead of emptying them.
                            mutableState.value = mutableState.value.copy(status = UiData.Status.Loading)
                        }
                    }

                    is ApiResult.ServiceError -> {
                        withContext(dispatchersProvider.mainDispatcher) {
                            // Only the status changes, and earlier blocks and flags stay as they
                            // were.
                            mutableState.value = mutableState.value.copy(
                                status = UiData.Status.ServiceError
                            )
                        }
                    }

                    is ApiResult.NetworkError -> {
                        withContext(dispatchersProvider.mainDispatcher) {
                            // As with service errors, only the status is replaced.
                            mutableState.value = mutableState.value.copy(
                                status = UiData.Status.NetworkError
                            )
                        }
                    }

                    is ApiResult.Success -> {
                        val successResult = apiResult.data

                        // first() takes the current selection snapshot rather than following later
                        // changes. Each block below reads it again in the same way.
                        val selectedFuelIds = stationsFilterDataSource
                            .observeSelectedFilters()
                            .first()
                            .fuelIds
                        // A missing fuel list gives an empty block. For example, fuels with ids a
                        // and b and selected fuel ids {b} give a unselected and b selected.
                        val fuelBlock = successResult.fuels.orEmpty()
                            .map { item ->
                                FuelBlockItemUiData(
                                    item.id.orEmpty(),
                                    item.name.orEmpty(),
                                    selectedFuelIds.contains(item.id),
                                )
                            }

                        val selectedTagIds = stationsFilterDataSource
                            .observeSelectedFilters()
                            .first()
                            .tagIds
                        // Tags are keyed and matched by their tag field, not by an id field.
                        val tagsBlock = successResult.tags.orEmpty()
                            .map { item ->
                                TagsBlockItemUiData(
                                    item.tag.orEmpty(),
                                    item.name.orEmpty(),
                                    item.icon.orEmpty(),
                                    selectedTagIds.contains(item.tag),
                                )
                            }

                        val selectedServiceIds = stationsFilterDataSource
                            .observeSelectedFilters()
                            .first()
                            .serviceIds
                        // Each service group keeps its title and icon, and its tags become
                        // PropertyFlowItem entries matched against serviceIds by tag.
                        val servicesBlock = successResult.services.orEmpty()
                            .map { item ->
                                ServicesBlockItemUiData(
                                    item.title.orEmpty(),
                                    item.icon.orEmpty(),
                                    item.tags.orEmpty().map { tag ->
                                        PropertyFlowItem(
                                            tag.tag.orEmpty(),
                                            tag.title.orEmpty(),
                                            selectedServiceIds.contains(tag.tag),
                                        )
                                    }
                                )
                            }

                        val selectedFeatureIds = stationsFilterDataSource
                            .observeSelectedFilters()
                            .first()
                            .featureIds
                        // Feature entries reuse FuelBlockItemUiData for their items, matched
                        // against featureIds by tag.
                        val featuresBlock = successResult.features.orEmpty()
                            .map { item ->
                                FeaturesBlockItemUiData(
                                    item.title.orEmpty(),
                                    item.icon.orEmpty(),
                                    item.tags.orEmpty().map { tag ->
                                        FuelBlockItemUiData(
                                            tag.tag.orEmpty(),
                                            tag.title.orEmpty(),
                                            selectedFeatureIds.contains(tag.tag),
                                        )
                                    }
                                )
                            }

                        // The stored isActive flag becomes isFavoriteChecked in the UI state.
                        val isActive = stationsFilterDataSource
                            .observeSelectedFilters()
                            .first()
                            .isActive

                        withContext(dispatchersProvider.mainDispatcher) {
                            // Status and all four blocks are set in one write, so the UI never
                            // sees Success paired with old lists.
                            mutableState.value = mutableState.value.copy(
                                status = UiData.Status.Success,
                                fuelBlockItemUiData = fuelBlock,
                                tagsBlockItemUiData = tagsBlock,
                                servicesBlockItemUiData = servicesBlock,
                                featuresBlockItemUiData = featuresBlock,
                                isFavoriteChecked = isActive
                            )
                        }

                        // Must run after the write above, because it reads mutableState.value. Run
                        // earlier, it would compute the button from the previous blocks.
                        withContext(dispatchersProvider.mainDispatcher) {
                            updateHasActiveFilters()
                        }
                    }
                }
            }
        }
    }

    /** Enables the clear-filters button when any filter is selected or favorites are checked. */
    fun updateHasActiveFilters() {
        // Each branch copies from this single snapshot.
        val currentData = mutableState.value

        // The first block found with a selection sets the flag and returns. The order of the
        // checks does not change the result.
        if (currentData.fuelBlockItemUiData.any { it.isSelected }) {
            mutableState.value = currentData.copy(clearFilterButtonActive = true)
            return
        }

        if (currentData.tagsBlockItemUiData.any { it.isSelected }) {
            mutableState.value = currentData.copy(clearFilterButtonActive = true)
            return
        }

        // Services and features are grouped, so a selection anywhere inside any group counts.
        if (currentData.servicesBlockItemUiData.any { service ->
                service.items.any { item ->
                    item.isSelected
                }
            }) {
            mutableState.value = currentData.copy(clearFilterButtonActive = true)
            return
        }

        if (currentData.featuresBlockItemUiData.any { feature ->
                feature.items.any { item ->
                    item.isSelected
                }
            }) {
            mutableState.value = currentData.copy(clearFilterButtonActive = true)
            return
        }

        // With nothing selected, the button follows the favourite flag. For example, no selections
        // with favourite checked gives true, and with favourite unchecked gives false.
        mutableState.value = currentData.copy(clearFilterButtonActive = currentData.isFavoriteChecked)
    }

    /** [blockIndex]: 0 fuels, 1 tags, 2 services, 3 features. */
    fun toggleSelectItem(blockIndex: Int, id: String) = FilterSelectionToggle(this, blockIndex).invoke(id)

    /**
     * Passes index 0 here and 1 in clearSelections. What each index does is decided inside
     * MapFiltersAction.
     */
    fun toggleIsFavorite() = MapFiltersAction(this, 0).invoke()

    fun clearSelections() = MapFiltersAction(this, 1).invoke()

    /** Saves the selection as the active filters, then runs [onApplied]. */
    fun updateFilters(onApplied: () -> Unit) {
        // Reads the state once, so the ids sent all come from the same snapshot.
        val state = mutableState.value
        // Groups are flattened before filtering. For example, service groups [x selected, y] and
        // [z selected] send [x, z].
        stationsFilterDataSource.updateFilters(
            state.fuelBlockItemUiData.filter { it.isSelected }.map { it.id },
            state.tagsBlockItemUiData.filter { it.isSelected }.map { it.id },
            state.servicesBlockItemUiData.flatMap { it.items }.filter { it.isSelected }.map { it.id },
            state.featuresBlockItemUiData.flatMap { it.items }.filter { it.isSelected }.map { it.id },
            state.isFavoriteChecked,
        )
        // Called right after updateFilters returns. Any work the data source does afterwards is
        // not waited for.
        onApplied()
    }
}
