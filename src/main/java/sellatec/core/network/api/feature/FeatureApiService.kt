/*
 * Declares the Retrofit POST to feature/flag/list, sending a country and platform id as the JSON
 * body and getting the flag list back inside Result and Response.
 */
package sellatec.core.network.api.feature

import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.feature.request.FeatureFlagListBody
import sellatec.core.network.api.feature.response.FeatureFlagListResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FeatureApiService {

    @POST("feature/flag/list")
    suspend fun fetchFeatureFlagList(
        @Body body: FeatureFlagListBody
    ): Result<Response<FeatureFlagListResponse>>

}
