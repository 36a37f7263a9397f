/*
 * Response model with a required Int level and the Strings bonus and requirement, mapped to JSON
 * by BonusInfoJsonAdapter.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BonusInfo(
    @Json(name = "level")
    val level: Int,
    @Json(name = "bonus")
    val bonus: String,
    @Json(name = "requirement")
    val requirement: String,
)
