/*
 * Request body holding two required, non-null strings: a session id and a partner id.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PartnersRateBody(
    @Json(name = "sessionId")
    val sessionId: String,
    @Json(name = "partnerId")
    val partnerId: String,
)
