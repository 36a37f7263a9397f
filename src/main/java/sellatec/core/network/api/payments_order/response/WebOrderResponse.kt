/*
 * Holds the form URL from the response; absent or null both leave formUrl null.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WebOrderResponse(
    @Json(name = "formUrl") val formUrl: String? = null
)
