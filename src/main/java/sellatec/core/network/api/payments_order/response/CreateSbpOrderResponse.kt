/*
 * Holds the pay URL from the response; absent or null both leave payUrl null.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateSbpOrderResponse(
    @Json(name = "payUrl") val payUrl: String? = null,
)
