/*
 * Supplies a session id at cold start. A stored id is emitted as it is. Otherwise it logs in with
 * a fixed region id, saves the new session id and region on success, and emits the login result.
 */
package sellatec.feature.cold_start.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.cold_start.api.domain.ColdStartRepository
import sellatec.feature.regions.api.domain.RegionsRepository
import sellatec.feature.user.api.domain.UserDataSource
import javax.inject.Inject

internal class ColdStartRepositoryImpl @Inject constructor(
    private val userDataSource: UserDataSource,
    private val dataStoreSource: DataStoreSource,
    private val regionsRepository: RegionsRepository
): ColdStartRepository {
    override suspend fun checkUserSessionId(): Flow<ApiResult<String>> = run {
        // The id is read when checkUserSessionId is called, not when the flow is collected, so an
        // id saved between those moments is missed.
        val id = dataStoreSource.readUserSessionId()
        flow {
            if (id.isNotEmpty()) {
                emit(ApiResult.Success(id))
            } else {
                // No stored session: log in with the default region and persist the result
                val regionId = DEFAULT_REGION_ID
                val loginResult = userDataSource.login(regionId = regionId)
                // Only a successful login is saved; any other result is still emitted, and the
                // next call logs in again.
                if (loginResult is ApiResult.Success) {
                    dataStoreSource.saveUserSessionId(loginResult.data)
                    dataStoreSource.saveCurrentRegionId(regionId)
                }
                emit(loginResult)
            }
        }
    }

    companion object {
        private const val DEFAULT_REGION_ID = "1418"
    }
}
