/*
 * Paged transaction query with an optional card id, page and limit, a required TimePeriod and a
 * session id.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TransactionsBody (
    @Json(name = "cardId") val cardId: String?,
    @Json(name = "limit") val limit: Int,
    @Json(name = "page") val page: Int,
    @Json(name = "timePeriod") val timePeriod: TimePeriod,
    @Json(name = "sessionId") val sessionId: String
)
