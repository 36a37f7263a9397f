/*
 * Holds a JSON body with a required sessionId, page and limit, and an optional tag whose default
 * is null.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PartnersOffersBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "tag") val tag: String? = null,
    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int
)
