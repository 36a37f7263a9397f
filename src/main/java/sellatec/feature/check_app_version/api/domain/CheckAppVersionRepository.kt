/*
 * Declares the contract for checking the app version, delivered as a flow of API results.
 */
package sellatec.feature.check_app_version.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.check_app_version.api.domain.models.AppVersion

interface CheckAppVersionRepository {
    fun checkAppVersion(): Flow<ApiResult<AppVersion>>
}
