/*
 * Request body pairing a session id with a category id; both keys are required.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CategoryIdBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "categoryId") val categoryId: String,
)
