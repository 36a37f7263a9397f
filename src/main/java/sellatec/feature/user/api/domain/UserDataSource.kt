package sellatec.feature.user.api.domain

import sellatec.core.network.api.core.models.ApiResult

/**
 * Logs in for a region; failures are reported through ApiResult with a String error.
 */
interface UserDataSource {

    suspend fun login(regionCode: String): ApiResult<UserLoginResult, String>

}
