/*
 * Carries an additional bonus block with a title, a description and a list of per-level
 * BonusResponse entries; all three are required in JSON.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdditionalBlockResponse(
    @Json(name = "additionalBonusTitle") val additionalBonusTitle: String,
    @Json(name = "additionalBonusDescription") val additionalBonusDescription: String,
    @Json(name = "bonus") val bonus: List<BonusResponse>,
)
