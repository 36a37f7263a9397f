/*
 * Holds a card level number with its description, both required by
 * CurrentCardLevelInfoJsonAdapter.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class CurrentCardLevelInfo(
    @Json(name = "level") public val level: Int,
    @Json(name = "description") public val description: String,
)
