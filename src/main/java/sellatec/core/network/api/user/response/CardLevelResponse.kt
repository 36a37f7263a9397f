/*
 * Pairs a numeric card level with its text description; both JSON keys must be present.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardLevelResponse(
    @Json(name = "level")
    val level: Int,
    @Json(name = "description")
    val description: String
)
