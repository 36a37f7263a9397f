/*
 * Declares two POST calls for ratings. One sends card and session ids to fetch unrated
 * transactions, and the other submits a new rating and yields a Boolean inside the response
 * envelope. Both return a Result.
 */
package sellatec.core.network.api.rating

import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.rating.request.RatingCreateNewBody
import sellatec.core.network.api.rating.request.UnratedBody
import sellatec.core.network.api.rating.response.UnratedNewResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface RatingApiService {

    @POST("card/transactions/unrated/new")
    suspend fun fetchUnratedNew(@Body unratedBody: UnratedBody): Result<Response<UnratedNewResponse>>

    @POST("ratings/create/new")
    suspend fun createRating(@Body ratingCreateBody: RatingCreateNewBody): Result<Response<Boolean>>

}
