/*
 * Holds one level-up step: the current and next level numbers plus fuel and purchase titles and
 * their to-next-level values. All are required, with two ints and four strings.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LevelUpCondition(
    @Json(name = "currentLevel")
    val currentLevel: Int,
    @Json(name = "nextLevel")
    val nextLevel: Int,
    @Json(name = "fuelTitle")
    val fuelTitle: String,
    @Json(name = "fuelToNextLevel")
    val fuelToNextLevel: String,
    @Json(name = "purchaseTitle")
    val purchaseTitle: String,
    @Json(name = "purchaseToNextLevel")
    val purchaseToNextLevel: String,
)
