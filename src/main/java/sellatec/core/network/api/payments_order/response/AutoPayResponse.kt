/*
 * Holds the optional info string of an auto-pay response, null when absent.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AutoPayResponse(
    @Json(name = "info") val info: String? = null
)
