/*
 * Pairs a required register check outcome with optional card data.
 * RegisterCheckResponseJsonAdapter reads and writes it.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterCheckResponse(
    @Json(name = "responseType") val responseType: RegisterCheckType,
    @Json(name = "responseData") val responseData: RegisterCheckData?,
)
