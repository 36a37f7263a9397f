/*
 * Implements UserDataSource. It builds a login request from the device's OS release, manufacturer
 * and model together with the caller's region, sends it through UserApiService, and keeps only the
 * response's session id.
 */
package sellatec.feature.user.impl.data

import android.os.Build
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.UserApiService
import sellatec.core.network.api.user.request.UserLoginBody
import sellatec.feature.user.api.domain.UserDataSource
import javax.inject.Inject

internal class UserDataSourceImpl @Inject constructor(
    private val api: UserApiService
) : UserDataSource {

    /**
     * Логин пользователя
     *
     * @param regionId - код региона
     */
    override suspend fun login(regionId: String): ApiResult<String> {
        // Arguments are positional in UserLoginBody's constructor order; the app version is fixed,
        // and the device name is manufacturer and model joined by a space.
        val body = UserLoginBody(
            "android",
            Build.VERSION.RELEASE,
            "4.5.0.0",
            "${Build.MANUFACTURER} ${Build.MODEL}",
            regionId
        )
        // Only the session id is kept.
        return api.login(body).toApiResult { sessionId }
    }

}
