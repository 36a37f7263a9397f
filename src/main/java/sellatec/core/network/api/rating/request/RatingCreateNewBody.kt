/*
 * Request body for creating a rating. comment and rrn may be null; every other field is required
 * and has no default, so each must be supplied.
 */
package sellatec.core.network.api.rating.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RatingCreateNewBody(
    @Json(name = "sessionId")
    val sessionId: String,
    @Json(name = "cardId")
    val cardId: String,
    @Json(name = "rate")
    val rate: Int,
    @Json(name = "tags")
    val tags: List<String>,
    @Json(name = "comment")
    val comment: String?,
    @Json(name = "orderNumber")
    val orderNumber: String,
    @Json(name = "rrn")
    val rrn: String?,
)
