/*
 * Declares the Retrofit endpoint that posts the app's platform and version and receives the
 * server's update verdict inside the common Response envelope.
 */
package sellatec.core.network.api.common.version

import kotlin.Result
import sellatec.core.network.api.common.version.models.request.AppVersionBody
import sellatec.core.network.api.common.version.models.response.AppVersionResponse
import sellatec.core.network.api.core.models.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VersionApiService {

    @POST("app/version/check")
    suspend fun checkAppVersion(@Body body: AppVersionBody): Result<Response<AppVersionResponse>>
}
