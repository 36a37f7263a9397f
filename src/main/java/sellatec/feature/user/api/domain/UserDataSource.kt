package sellatec.feature.user.api.domain

import sellatec.core.network.api.core.models.ApiResult

/**
 * Logs in for a region; failures are reported through ApiResult carrying the session id.
 */
interface UserDataSource {

    suspend fun login(regionId: String): ApiResult<String>

}
