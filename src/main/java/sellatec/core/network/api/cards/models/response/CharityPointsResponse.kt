/*
 * Wraps the operation ID from a charity points response; a missing ID fails parsing.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CharityPointsResponse(
    @Json(name = "operationId")
    val operationId: String,
)
