/*
 * Declares the promo endpoints as suspend Retrofit calls. Each sends its request object as the
 * POST body and returns a Result around a Response payload.
 */
package sellatec.core.network.api.promo

import sellatec.core.network.api.core.SessionIdBody
import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.promo.models.NewsNetwork
import sellatec.core.network.api.promo.models.PromosResponse
import sellatec.core.network.api.promo.models.request.ParticipationPromoBody
import sellatec.core.network.api.promo.models.request.PromotionsBody

import retrofit2.http.Body
import retrofit2.http.POST

interface PromoApiService {
    @POST("promo/actions/list")
    suspend fun getPromoActions(
        @Body body: PromotionsBody
    ): Result<Response<PromosResponse>>

    @POST("promo/personal/list")
    suspend fun getPersonalPromos(
        @Body body: PromotionsBody
    ): Result<Response<PromosResponse>>

    /**
     * Adding and checking participation take the same body type, and both answer with a Boolean
     * inside Response.
     */
    @POST("promo/actions/participation/add")
    suspend fun addParticipation(
        @Body body: ParticipationPromoBody
    ): Result<Response<Boolean>>

    @POST("promo/actions/participation/check")
    suspend fun checkParticipation(
        @Body body: ParticipationPromoBody
    ): Result<Response<Boolean>>

    /**
     * News is requested with only the session body rather than a promotions body.
     */
    @POST("promo/news")
    suspend fun getNews(
        @Body sessionIdBody: SessionIdBody
    ): Result<Response<NewsNetwork>>
}
