/*
 * Asks the version API whether the app must update, and turns the reply into a flow of AppVersion
 * results. The returned flow is cold. Each collection emits Loading first, then makes one request
 * and emits the mapped result. Two collectors therefore trigger two requests.
 */
package sellatec.feature.check_app_version.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sellatec.core.network.api.common.version.VersionApiService
import sellatec.core.network.api.common.version.models.request.AppVersionBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.check_app_version.api.domain.CheckAppVersionRepository
import sellatec.feature.check_app_version.api.domain.models.AppVersion
import javax.inject.Inject

internal class CheckAppVersionRepositoryImpl @Inject constructor(
    private val apiService: VersionApiService,
) : CheckAppVersionRepository {

    override fun checkAppVersion(): Flow<ApiResult<AppVersion>> = flow {
        // Emitted before the call so collectors can show progress while the request runs.
        emit(ApiResult.Loading(null, null))

        // The request body carries a fixed platform string and a fixed version string.
        val call = apiService.checkAppVersion(
            AppVersionBody(
                "android",
                "4.5.0.0"
            )
        )

        // The lambda runs with the response body as receiver and copies its three fields one for
        // one into AppVersion.
        val response = call.toApiResult { val body = this
            AppVersion(
                updateRequired = body.updateRequired,
                skipAvailable = body.skipAvailable,
                url = body.url
            )
        }

        emit(response)
    }
}
