/*
 * Declares two suspend POST calls for Retrofit: one lists regions for the given country codes, the
 * other identifies a region from a coordinate pair. Each wraps its decoded payload in Response,
 * then in Result.
 */
package sellatec.core.network.api.common.region

import kotlin.Result
import sellatec.core.network.api.common.region.models.RegionBody
import sellatec.core.network.api.common.region.models.RegionIdentifyBody
import sellatec.core.network.api.common.region.models.RegionIdentifyResponse
import sellatec.core.network.api.common.region.models.RegionsResponse
import sellatec.core.network.api.core.models.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RegionsApiService {

    @POST("common/country/region/list")
    suspend fun listRegions(
        @Body body: RegionBody
    ): Result<Response<RegionsResponse>>

    @POST("common/region/identify")
    suspend fun identifyRegion(
        @Body body: RegionIdentifyBody
    ): Result<Response<RegionIdentifyResponse>>

}
