/*
 * Declares the Retrofit POST endpoints for listing coupons, deleting one and creating a symbol
 * code. Each suspend call sends one JSON request body, and its reply is declared as
 * Result<Response<...>>.
 */
package sellatec.core.network.api.coupons

import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.coupons.request.CouponsBody
import sellatec.core.network.api.coupons.request.DeleteCouponBody
import sellatec.core.network.api.coupons.request.SymbolCodeBody
import sellatec.core.network.api.coupons.response.CouponsResponse
import sellatec.core.network.api.coupons.response.SymbolCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CouponsApiService {
    /**
     * Returns the coupons for the session and card named in the body.
     */
    @POST("payments/coupon/list")
    suspend fun getCoupons(
        @Body couponsBody: CouponsBody,
    ): Result<Response<CouponsResponse>>

    /**
     * The delete reply carries only a Boolean payload.
     */
    @POST("payments/coupon/delete")
    suspend fun deleteCoupon(
        @Body body: DeleteCouponBody,
    ): Result<Response<Boolean>>

    @POST("payments/coupon/symbol/create")
    suspend fun createSymbolCode(
        @Body symbolCodeBody: SymbolCodeBody,
    ): Result<Response<SymbolCodeResponse>>
}
