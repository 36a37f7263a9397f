/*
 * Declares the Retrofit call that posts a CardIdBody to common/new from a coroutine and returns
 * the NewNetwork payload wrapped in Response and Result.
 */
package sellatec.core.network.api.common.tagging_new

import sellatec.core.network.api.common.tagging_new.models.NewNetwork
import sellatec.core.network.api.core.models.CardIdBody
import sellatec.core.network.api.core.models.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NewApiService {
    @POST("common/new")
    suspend fun submitCardId(@Body cardIdBody: CardIdBody): Result<Response<NewNetwork>>
}
