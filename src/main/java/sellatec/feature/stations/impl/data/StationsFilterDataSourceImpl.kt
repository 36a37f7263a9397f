/*
 * Holds the station filter list fetched from the network and the user's current filter selection,
 * each exposed as a hot flow. Work runs in the application scope on the IO dispatcher: fetching
 * starts when the instance is created, and observeFilters fetches again if the latest result is an
 * error. updateFilters sets the selection from a launched coroutine, so observers may see the
 * change only after the call returns.
 */
package sellatec.feature.stations.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.common.filters.FiltersApiService
import sellatec.core.network.api.common.filters.models.FilterListResponse
import sellatec.core.network.api.core.EmptyBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.stations.api.domain.StationsFilterDataSource
import sellatec.feature.stations.impl.data.models.Filters
import javax.inject.Inject

class StationsFilterDataSourceImpl @Inject constructor(
    private val filtersApiService: FiltersApiService,
    private val coroutineScope: ApplicationCoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
) : StationsFilterDataSource {

    /**
     * The declared type is a shared flow, but it is backed by a state flow, so it always holds a
     * value and replays the latest result to each new collector.
     */
    private val resultFlow: MutableSharedFlow<ApiResult<FilterListResponse>> =
        MutableStateFlow(ApiResult.Loading(null, null))

    private val filtersState: MutableStateFlow<Filters> =
        MutableStateFlow(
            Filters(
                fuelIds = emptyList(),
                tagIds = emptyList(),
                serviceIds = emptyList(),
                featureIds = emptyList(),
                isActive = false,
            )
        )

    init {
        // The first fetch starts as soon as the instance is created, before anyone observes.
        refresh()
    }

    // Retries loading when the last known result is an error.
    override fun observeFilters(): Flow<ApiResult<FilterListResponse>> {
        coroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // first() returns the current value at once because the state flow is never empty.
            when (resultFlow.first()) {
                is ApiResult.NetworkError, is ApiResult.ServiceError -> {
                    refresh()
                }

                is ApiResult.Loading -> Unit
                is ApiResult.Success -> Unit
            }
        }
        return resultFlow
    }

    override fun updateFilters(
        fuelIds: List<String>,
        tagIds: List<String>,
        serviceIds: List<String>,
        featureIds: List<String>,
        isActive: Boolean,
    ) {
        coroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // Each call replaces all five fields together; nothing is merged with the previous
            // selection.
            filtersState.emit(
                Filters(
                    fuelIds = fuelIds,
                    tagIds = tagIds,
                    serviceIds = serviceIds,
                    featureIds = featureIds,
                    isActive = isActive,
                )
            )
        }
    }

    override fun observeSelectedFilters(): Flow<Filters> = filtersState

    private fun refresh() {
        coroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // Emitting Loading first makes observeFilters skip retrying while this fetch is still
            // in flight.
            resultFlow.emit(ApiResult.Loading(null, null))
            val response = filtersApiService.fetchFilters(EmptyBody())
            // The lambda returns its receiver, so the result keeps the response type unchanged.
            resultFlow.emit(response.toApiResult { this })
        }
    }
}
