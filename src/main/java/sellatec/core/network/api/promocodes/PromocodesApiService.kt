/*
 * Retrofit interface that POSTs an `ApplyPromoCodeBody` to `promocodes/apply` and returns a
 * `Result`-wrapped `Response<Boolean>`.
 */
package sellatec.core.network.api.promocodes

import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.promocodes.models.ApplyPromoCodeBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PromocodesApiService {

    @POST(
        "promocodes/apply"
    )
    suspend fun applyPromoCode(
        @Body
        body: ApplyPromoCodeBody
    ): Result<Response<Boolean>>

}
