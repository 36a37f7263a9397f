/*
 * Holds level-up help text: a title, a description and a list of LevelUpCondition entries, all
 * non-null and read through a generated Moshi adapter.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HowToLevelUpTitleResponse(
    @Json(name = "howToLevelUpTitle")
    val howToLevelUpTitle: String,
    @Json(name = "howToLevelUpDescription")
    val howToLevelUpDescription: String,
    @Json(name = "levelUpCondition")
    val levelUpCondition: List<LevelUpCondition>,
)
