/*
 * Declares a Retrofit endpoint that POSTs a session and card body to gift/levels and suspends
 * until the call produces its wrapped result.
 */
package sellatec.core.network.api.gifts

import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.gifts.models.request.GiftsLevelsBody
import sellatec.core.network.api.gifts.models.response.GiftsLevelsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftApiService {

    @POST("gift/levels")
    suspend fun fetchGiftLevels(
        @Body body: GiftsLevelsBody,
    ): Result<Response<GiftsLevelsResponse>>
}
