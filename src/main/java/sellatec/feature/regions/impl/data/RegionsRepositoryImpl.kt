/*
 * Keeps a cached list of countries with their regions and the user's chosen region. On creation it
 * starts two background jobs. The first calls the network refresh when the stored last-update time
 * is more than a day old. The second loads countries and regions from the database into
 * regionsState, or refreshes when that yields nothing. getRegions and clearCache hand out or
 * restart that shared regionsState. searchRegions sends a region id to the server and funnels
 * every caller into one shared selectionState, which observeNearestRegion reuses after resolving
 * coordinates to a region id.
 */
package sellatec.feature.regions.impl.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.CountriesDao
import sellatec.core.data_store.api.db.dao.RegionsDao
import sellatec.core.data_store.api.db.entities.CountryEntity
import sellatec.core.data_store.api.db.entities.RegionsEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.common.region.RegionsApiService
import sellatec.core.network.api.common.region.models.CountryCode
import sellatec.core.network.api.common.region.models.RegionBody
import sellatec.core.network.api.common.region.models.RegionIdentifyBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.UserApiService
import sellatec.core.network.api.user.request.ChangeUserSettingsBody
import sellatec.feature.regions.api.domain.RegionsRepository
import sellatec.feature.regions.api.domain.models.Country
import javax.inject.Inject

internal class RegionsRepositoryImpl @Inject constructor(
    private val apiService: RegionsApiService,
    private val userApiService: UserApiService,
    @JvmField internal val dataStoreSource: DataStoreSource,
    private val coroutineScope: ApplicationCoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    @JvmField internal val countriesDao: CountriesDao,
    @JvmField internal val regionsDao: RegionsDao,
) : RegionsRepository {

    /**
     * While this job is active, further searchRegions calls return the existing selectionState
     * without starting a request, so the id passed to such a later call is ignored.
     */
    private var selectionJob: Job? = null

    /**
     * Starting in ServiceError means a getRegions call made before either init job emits will
     * trigger a refresh.
     */
    private val regionsState: MutableStateFlow<ApiResult<List<Country>>> =
        MutableStateFlow(ApiResult.ServiceError(-1, "no init"))

    private val selectionState: MutableStateFlow<ApiResult<Unit>> =
        MutableStateFlow(ApiResult.Loading())

    init {
        coroutineScope.launch(dispatchersProvider.ioDispatcher) {
            val now = System.currentTimeMillis()

            val lastTime = dataStoreSource.readLastTimeUpdateRegions().first()

            // For example, if the last update was 25 hours ago the difference exceeds
            // EXPIRED_DELAY and a refresh starts; at 23 hours nothing happens here.
            if (now - lastTime > EXPIRED_DELAY) {
                refreshRegions()
            }
        }

        coroutineScope.launch(Dispatchers.IO) {
            // Both tables are read once via first(), so later database changes do not reach
            // regionsState from this job.
            val countries = toCountries(countriesDao.getAll(), regionsDao.observeRegions().first())

            if (countries.isEmpty()) {
                refreshRegions()
            } else {
                regionsState.emit(
                    ApiResult.Success(countries)
                )
            }
        }
    }

    override fun clearCache() {
        refreshRegions()
    }

    override fun searchRegions(id: String): Flow<ApiResult<Unit>> {
        if (selectionJob?.isActive == true) {
            return selectionState
        }

        // Reset before launching so observers do not see the previous selection's result.
        selectionState.value = ApiResult.Loading()

        selectionJob = coroutineScope.launch(dispatchersProvider.ioDispatcher) {
            val sessionId = dataStoreSource.readUserSessionId()

            // Every emission of this flow is collected into selectionState, replacing its value; a
            // failed result is emitted too, leaving the stored region id unchanged.
            flow<ApiResult<Unit>> {
                emit(ApiResult.Loading())

                val result = userApiService.changeUserSettings(
                    ChangeUserSettingsBody(
                        sessionId = sessionId,
                        userSettings = ChangeUserSettingsBody.UserSettings(regionId = id)
                    )
                ).toApiResult { }

                // The region is stored locally only once the server accepted it
                if (result is ApiResult.Success) {
                    dataStoreSource.saveCurrentRegionId(id)
                }

                emit(result)
            }
                .collect(selectionState)
        }

        return selectionState
    }

    override fun observeCurrentRegion(): Flow<Country.Region?> {
        // Each emitted id is looked up in the regions table; the flow emits null when that id has
        // no stored region.
        return dataStoreSource.readCurrentRegionId()
            .map { currentRegionId ->
                regionsDao
                    .findById(currentRegionId)
                    ?.let {
                        Country.Region(it.id, it.name)
                    }
            }
    }

    override fun observeNearestRegion(latitude: Double, longitude: Double): Flow<ApiResult<Unit>> {
        // flatMapLatest cancels the inner flow for the Loading emission once the server result
        // arrives. Network or service errors fall back to DEFAULT_REGION.
        return flow<ApiResult<String>> {
            emit(ApiResult.Loading())
            emit(
                apiService.identifyRegion(
                    RegionIdentifyBody(
                        longitude = longitude,
                        latitude = latitude
                    )
                ).toApiResult { region?.id.orEmpty() }
            )
        }.flatMapLatest { response ->
            when (response) {
                is ApiResult.NetworkError,
                is ApiResult.ServiceError -> searchRegions(DEFAULT_REGION)

                is ApiResult.Loading -> flowOf(ApiResult.Loading())

                is ApiResult.Success -> {
                    val regions = regionsDao.observeRegions().first()

                    // A success whose id is not among the stored regions also falls back, which
                    // includes the empty string produced when the response has no region. For
                    // example, if the server answers "77" but no stored region has that id,
                    // DEFAULT_REGION is selected.
                    if (regions.firstOrNull { it.id == response.data } != null) {
                        searchRegions(response.data)
                    } else {
                        searchRegions(DEFAULT_REGION)
                    }
                }
            }
        }
    }

    override fun getRegions(): Flow<ApiResult<List<Country>>> {
        // Only an error state starts a refresh. The returned flow then shows Loading followed by
        // the new result, while Loading or Success states are returned as they are.
        when (regionsState.value) {
            is ApiResult.NetworkError,
            is ApiResult.ServiceError -> {
                refreshRegions()

                return regionsState
            }

            else -> return regionsState
        }
    }

    private fun refreshRegions() {
        coroutineScope.launch(Dispatchers.IO) {
            // Loading is emitted first so observers see progress. It is then replaced by the
            // request result, whether that is a success or an error.
            regionsState.emit(ApiResult.Loading())

            val result = apiService.listRegions(
                RegionBody(listOf(CountryCode.RU, CountryCode.BY))
            ).toApiResult { RefreshRegionsMapper(this@RegionsRepositoryImpl, this@launch).invoke(this) as List<Country> }

            regionsState.emit(result)
        }
    }

    /** Each country with its stored regions. */
    fun toCountries(countries: List<CountryEntity>, regions: List<RegionsEntity>) = countries.map { country ->
        Country(country.code, country.title, regions.filter { it.countryCode == country.code }.map { Country.Region(it.id, it.name) })
    }

    /**
     * The update time is written in the caller's scope rather than the repository's own scope.
     */
    fun saveLastTimeUpdate(scope: CoroutineScope) = scope.launch { dataStoreSource.saveLastTimeUpdateRegions() }

    companion object {

        /**
         * 1000 * 60 * 60 * 24 = 86,400,000 milliseconds.
         */
        private const val EXPIRED_DELAY = 1000 * 60 * 60 * 24L // 24 hours

        /**
         * Region id selected whenever nearest-region detection fails or returns an unknown id.
         */
        private const val DEFAULT_REGION = "1418"
    }
}
