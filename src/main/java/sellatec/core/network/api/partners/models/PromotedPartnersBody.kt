/*
 * Request body with a required session id and a main-page flag; Moshi generates its adapter.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PromotedPartnersBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "mainPage") val mainPage: Boolean,
)
