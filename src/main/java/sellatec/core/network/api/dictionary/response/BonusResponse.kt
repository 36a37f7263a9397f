/*
 * Describes one level's bonus terms: an integer level plus Bonuses and ExtraBonuses objects, all
 * required in JSON.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BonusResponse(
    @Json(name = "level") val level: Int,
    @Json(name = "bonuses") val bonuses: Bonuses,
    @Json(name = "extraBonuses") val extraBonuses: ExtraBonuses,
)
