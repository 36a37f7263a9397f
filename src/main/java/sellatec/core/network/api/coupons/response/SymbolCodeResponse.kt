/*
 * Holds a symbol code and its expiration date, both required strings kept as read from JSON.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SymbolCodeResponse(
    @Json(name = "symbolCode") val symbolCode: String,
    @Json(name = "expirationDate") val expirationDate: String,
)
