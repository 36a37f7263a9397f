/*
 * Declares two suspend POST endpoints that return banner data wrapped as Result<Response<…>>. The
 * mts call sends an EmptyBody, and the banner call sends a SessionIdBody.
 */
package sellatec.core.network.api.common.banner

import sellatec.core.network.api.common.banner.models.response.BannerResponse
import sellatec.core.network.api.common.banner.models.response.MtsResponse
import sellatec.core.network.api.core.EmptyBody
import sellatec.core.network.api.core.SessionIdBody
import sellatec.core.network.api.core.models.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BannerApiService {
    /**
     * The path is relative, so it resolves against the base URL of whatever Retrofit instance
     * creates this service.
     */
    @POST("common/banners/mts")
    suspend fun fetchMtsBanner(
        @Body body: EmptyBody,
    ): Result<Response<MtsResponse>>

    @POST("common/banner")
    suspend fun fetchBanner(
        @Body body: SessionIdBody,
    ): Result<Response<BannerResponse>>
}
